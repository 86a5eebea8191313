package app.session.flow;

import android.content.Context;

import app.extension.ExtensionsKt;

/**
 * Opens the themed color picker. The choice goes to SettingUpdateHandler, and dismissal goes to
 * EmitterDismissListener3.
 */
public final class ContextDialogSubscriber3 implements io.reactivex.ObservableOnSubscribe {
    public final Context context;

    public ContextDialogSubscriber3(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        ExtensionsKt.showColorPickerWithTheme(context, new SettingUpdateHandler(emitter)).setOnDismissListener(new EmitterDismissListener3(emitter));
    }
}
