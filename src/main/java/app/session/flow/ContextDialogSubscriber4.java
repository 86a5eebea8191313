package app.session.flow;

import android.content.Context;

import app.extension.ExtensionsKt;

/**
 * Opens the themed color picker. The choice goes to SecondMoveCountSettingHandler, and dismissal
 * goes to EmitterDismissListener4.
 */
public final class ContextDialogSubscriber4 implements io.reactivex.ObservableOnSubscribe {
    public final Context context;

    public ContextDialogSubscriber4(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context,        "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter,        "emitter");
        ExtensionsKt.showColorPickerWithTheme(context, new SecondMoveCountSettingHandler(emitter)).setOnDismissListener(new EmitterDismissListener4(emitter));
    }
}
