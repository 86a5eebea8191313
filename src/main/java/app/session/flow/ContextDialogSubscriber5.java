package app.session.flow;

import android.content.Context;

import app.extension.ExtensionsKt;

/**
 * Opens the color picker variant with a clear option. The choice goes to
 * SettingUpdateHandlerSecond, and dismissal goes to EmitterDismissListener5.
 */
public final class ContextDialogSubscriber5 implements io.reactivex.ObservableOnSubscribe {
    public final Context context;

    public ContextDialogSubscriber5(Context context) {

        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        ExtensionsKt.showColorPickerWithThemeAndClear(this.context, new SettingUpdateHandlerSecond(emitter)).setOnDismissListener(new EmitterDismissListener5(emitter));
    }
}
