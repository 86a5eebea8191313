package app.competition.list;

import android.content.Context;

import app.core.ViewUtilsKt;

import com.milerix.app.box.Session;
import com.lastcube.app.R;

/**
 * Asks whether to join using the current session, shown by title. There are three outcomes: join
 * with it, cancel, or pick another session.
 */
public final class SessionChangeDialogSubscriber implements e3.c.o {
    public final Context context;
    public final String item;
    public final Session session;

    public SessionChangeDialogSubscriber(Context context, Session session, String item) {
        this.context = context;
        this.session = session;
        this.item = item;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        Session session = this.session;
        String item = this.item;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(item, "$item");
        h3.o.c.i.e(emitter, "emitter");
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.tips, null, 2);
        b.a.a.e.f(materialDialog, null, ViewUtilsKt.getString(R.string.join_in_competition) + "\n" + ViewUtilsKt.getString(R.string.session) + ": " + session.getTitle(), null, 4);
        // Join passes the shown session to SessionEmitAction. Change passes item, context and the
        // same emitter to SessionPickerAction, so the picker reports into this stream.
        b.a.a.e.i(materialDialog, R.string.join, null, new SessionEmitAction(emitter, session), 2);
        b.a.a.e.g(materialDialog, R.string.cancel, null, new EmitCompleteAction(emitter), 2);
        b.a.a.e.h(materialDialog, R.string.change_competition_session, null, new SessionPickerAction(item, context, emitter), 2);
        materialDialog.show();
    }
}
