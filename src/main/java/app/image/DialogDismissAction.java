package app.image;

public final class DialogDismissAction implements e3.c.a0.a {
    public final b.a.a.e dialog;

    public DialogDismissAction(b.a.a.e materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void run() {
        b.a.a.e materialDialog = dialog;
        h3.o.c.i.e(materialDialog, "$dialog");
        // Same guard as DialogDismissConsumer, so running after an earlier dismiss does nothing.
        if (materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
