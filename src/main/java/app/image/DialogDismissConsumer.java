package app.image;

public final class DialogDismissConsumer implements e3.c.a0.e<Object> {
    public final b.a.a.e dialog;

    public DialogDismissConsumer(b.a.a.e materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void b(Object obj) {
        b.a.a.e materialDialog = dialog;
        h3.o.c.i.e(materialDialog, "$dialog");
        // The isShowing check lets this run for every item without dismissing twice.
        if (materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
