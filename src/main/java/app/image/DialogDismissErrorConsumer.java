package app.image;

public final class DialogDismissErrorConsumer implements e3.c.a0.e<Throwable> {
    public final b.a.a.e dialog;

    public DialogDismissErrorConsumer(b.a.a.e materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void b(Throwable th) {
        b.a.a.e materialDialog = dialog;
        h3.o.c.i.e(materialDialog, "$dialog");
        // The error is ignored; the guard keeps this from repeating another path's dismiss.
        if (materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
