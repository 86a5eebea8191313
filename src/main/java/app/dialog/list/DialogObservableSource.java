package app.dialog.list;

import e3.c.n;
import e3.c.o;

/**
 * Only wires callbacks and never calls show, so the caller must show the dialog.
 */
public final class DialogObservableSource implements o {
  public final b.a.a.e dialog;

  public DialogObservableSource(b.a.a.e materialDialog) {
    this.dialog = materialDialog;
  }

  @Override
  public final void a(n emitter) {
    b.a.a.e.i(dialog, null, null, new PositiveClickCallback(emitter), 3);
    b.a.a.e.g(dialog, null, null, new NegativeClickCallback(emitter), 3);
    dialog.setOnDismissListener(new EmitterCancelListener(emitter));
  }
}
