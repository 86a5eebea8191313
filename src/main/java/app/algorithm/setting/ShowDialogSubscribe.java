package app.algorithm.setting;

import android.content.Context;

import app.extension.ExtensionsKt;

/**
 * Shows the themed color picker; a pick goes to ColorSelectAction and any dismissal to
 * ShowDialogDismissListener, both sharing one emitter.
 */
public final class ShowDialogSubscribe implements e3.c.o {
    public final Context context;

    public ShowDialogSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public final void a(e3.c.n observableEmitter) {
        Context context = this.context;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(observableEmitter, "emitter");
        ExtensionsKt.showColorPickerWithTheme(context, new ColorSelectAction(observableEmitter)).setOnDismissListener(new ShowDialogDismissListener(observableEmitter));
    }
}
