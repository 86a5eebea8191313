package app.dialog;

import android.content.Context;

import app.core.ViewUtilsKt;
import app.events.InputRange;

import com.lastcube.app.R;

/**
 * Shows an input dialog and reports through the emitter given to a().
 */
public final class InputDialogAction implements e3.c.o {
    public final Context $this_showInputDialog;
    public final boolean $numMode;
    public final InputRange $range;
    public final String $title;
    public final String $prefill;

    public InputDialogAction(Context context, String title, boolean numMode, InputRange inputRange, String prefill) {
        this.$this_showInputDialog = context;
        this.$title = title;
        this.$numMode = numMode;
        this.$range = inputRange;
        this.$prefill = prefill;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.$this_showInputDialog;
        String title = this.$title;
        boolean numMode = this.$numMode;
        InputRange inputRange = this.$range;
        String prefill = this.$prefill;
        b.a.a.e materialDialog = new b.a.a.e(context, new b.a.a.h.c(b.a.a.c.WRAP_CONTENT));
        // An empty title leaves the dialog untitled.
        if (title.length() > 0) {
            b.a.a.e.l(materialDialog, null, title, 1);
        }
        materialDialog.b_4 = false;
        // A range max of Integer.MAX_VALUE is passed as null, not as a limit. The flag before the
        // validator is true only when range.min is 0.
        b.a.a.k.i.g(materialDialog, "", null, prefill, null, numMode ? 16385 : 147457, inputRange.max == Integer.MAX_VALUE ? null : Integer.valueOf(inputRange.max), false, inputRange.min == 0, new TitleValidator(inputRange, emitter, materialDialog), 74);
        b.a.a.e.i(materialDialog, R.string.ok, null, null, 6);
        b.a.a.e.g(materialDialog, R.string.cancel, null, null, 6);
        // Dismissal by any path reaches the emitter through EmitterDismissListener.
        materialDialog.setOnDismissListener(new EmitterDismissListener(emitter));
        b.a.a.e.i(materialDialog, null, null, new DismissAction(materialDialog), 3);
        materialDialog.show();
        ViewUtilsKt.setDialogCancelable(materialDialog, false);
    }
}
