package app.ui.session;

import android.content.Context;

import com.milerix.app.box.Session;
import com.lastcube.app.R;

import e3.c.n;
import e3.c.o;

import h3.o.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ArrayUtils;

/**
 * Shows the sessions as a list dialog and emits the chosen one.
 */
public final class SessionDialogOnSubscribe implements o {
   public final Context context;
   public final List sessions;

   public SessionDialogOnSubscribe(Context context, List sessions) {
      this.context = context;
      this.sessions = sessions;
   }

   @Override
   public final void a(n emitter) {
      Context context = this.context;
      List sessions = this.sessions;
      Intrinsics.e(context, "$context");
      Intrinsics.e(sessions, "$sessions");
      Intrinsics.e(emitter, "emitter");
      b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
      b.a.a.e.l(dialog, R.string.sessions, null, 2);
      // There is one title per session in list order, and an empty list gives a dialog with no
      // choices.
      ArrayList titles = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(sessions, 10));
      Iterator iterator = sessions.iterator();
      while (iterator.hasNext()) {
         titles.add(((Session) iterator.next()).getTitle());
      }
      // SessionSelectEmitter gets the same list, so an index picked from the titles lands on the
      // matching session.
      b.a.a.m.g.s(dialog, null, titles, null, false, new SessionSelectEmitter(sessions, emitter), 12);
      b.a.a.f.n(dialog, new DismissEmitter(emitter));
      dialog.show();
   }
}
