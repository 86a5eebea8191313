package app.dialog.list;

import android.content.Context;

import e3.c.n;
import e3.c.o;

import java.util.List;

/**
 * Builds and shows a new list dialog per subscription; dismissing it completes the emitter.
 */
public final class ListDialogEmitter implements o {
  public final Context context;
  public final Integer titleRes;
  public final List items;

  public ListDialogEmitter(Context context, Integer num, List list) {
    this.context = context;
    this.titleRes = num;
    this.items = list;
  }

  @Override
  public final void a(n emitter) {
    b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
    // A null titleRes leaves the dialog without a title.
    if (titleRes != null) {
      b.a.a.e.l(dialog, titleRes, null, 2);
    }
    b.a.a.m.g.s(dialog, null, items, null, false, new ItemSelectionCallback(emitter), 13);
    dialog.setOnDismissListener(new EmitterDismissListener(emitter));
    dialog.show();
  }
}
