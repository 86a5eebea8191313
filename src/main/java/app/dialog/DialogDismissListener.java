package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseSheet dialog;

    public DialogDismissListener(BaseSheet baseSheet) {
        this.dialog = baseSheet;
    }

    /**
     * Disposes the sheet's disposables before the optional onDismiss callback. A null callback
     * is skipped.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseSheet baseSheet = this.dialog;
        baseSheet.getDisposables().dispose();
        Function0<Unit> onDismiss = baseSheet.getOnDismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
