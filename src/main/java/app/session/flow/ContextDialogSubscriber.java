package app.session.flow;

import android.content.Context;

import app.extension.ExtensionsKt;

/**
 * Opens the themed color picker. The choice goes to SetThirdIntegerSettingAction, and dismissal
 * goes to EmitterDismissListener.
 */
public final class ContextDialogSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final Context context;

    public ContextDialogSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        ExtensionsKt.showColorPickerWithTheme(context, new SetThirdIntegerSettingAction(emitter)).setOnDismissListener(new EmitterDismissListener(emitter));
    }
}
