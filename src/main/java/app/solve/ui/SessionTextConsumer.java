package app.solve.ui;

import android.view.View;
import android.widget.TextView;

import app.events.SessionChanged;

import com.lastcube.app.R;

import h3.o.c.Intrinsics;

/**
 * Shows the title of the session carried by each SessionChanged event in the session text view of
 * the bound layout.
 */
public final class SessionTextConsumer implements e3.c.a0.e {
    public final View view;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        View view = this.view;
        SessionChanged sessionChanged = (SessionChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(view, "$this_initBindLayout");
        ((TextView) view.findViewById(R.id.session)).setText(sessionChanged.session.getTitle());
    }

    public SessionTextConsumer(View view) {
        this.view = view;
    }
}
