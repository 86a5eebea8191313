package app.session.flow;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

/**
 * Sets the static hasGanTimerSupport flag and closes the dialog held in the shared reference.
 */
public final class DialogDismisser implements Consumer {
    public final ObjectRef dialog;

    public DialogDismisser(ObjectRef dialog) {
        this.dialog = dialog;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ObjectRef dialog = this.dialog;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The flag is set before the null check, so it is set even when no dialog is stored yet.
        TimerSettingsPage.hasGanTimerSupport = true;
        MaterialDialog materialDialog = (MaterialDialog) dialog.element;
        // element stays null until a dialog is stored; then only the flag changes.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }
}
