package app.session.flow;

import android.content.Context;
import app.extension.ExtensionsKt;

public final class ContextDialogEmitter implements io.reactivex.ObservableOnSubscribe {
    public final Context context;

    public ContextDialogEmitter(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        // The dismiss listener ends the stream whether or not a value was picked.
        ExtensionsKt.showValueDialog(context, new ValueDialogResult(emitter)).setOnDismissListener(new TimerCancelListener(emitter));
    }
}
