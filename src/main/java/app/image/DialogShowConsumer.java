package app.image;

public final class DialogShowConsumer implements e3.c.a0.e<e3.c.z.b_2> {
    public final b.a.a.e dialog;

    public DialogShowConsumer(b.a.a.e materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void b(e3.c.z.b_2 disposable) {
        b.a.a.e materialDialog = dialog;
        h3.o.c.i.e(materialDialog, "$dialog");
        materialDialog.show();
    }
}
