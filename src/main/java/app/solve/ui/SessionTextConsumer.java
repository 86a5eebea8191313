/*
 * On each SessionChanged, writes the title of the event's session into the TextView with id
 * session inside the captured layout view.
 */
package app.solve.ui;

import android.view.View;
import android.widget.TextView;

import app.events.SessionChanged;

import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTextConsumer implements io.reactivex.functions.Consumer {
    public final View view;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // findViewById runs on every event instead of being cached, so the lookup always targets
        // the view's current hierarchy.
        View view = this.view;
        SessionChanged sessionChanged = (SessionChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(view, "$this_initBindLayout");
        ((TextView) view.findViewById(R.id.session)).setText(sessionChanged.session.getTitle());
    }

    public SessionTextConsumer(View view) {
        this.view = view;
    }
}
