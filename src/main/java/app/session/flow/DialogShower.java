package app.session.flow;

import android.content.Context;

import app.extension.ExtensionsKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every subscription opens a new dialog. Picked values go through ForwardIntegerAction and
 * dismissal through DialogDismissEmitter, both to the same emitter.
 */
public final class DialogShower implements ObservableOnSubscribe {
    public final Context context;

    public DialogShower(Context context) {
        this.context = context;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ExtensionsKt.showColorPickerWithTheme(context, new ForwardIntegerAction(emitter)).setOnDismissListener(new DialogDismissEmitter(emitter));
    }
}
