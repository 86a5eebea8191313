/*
 * Reacts to each ScreenChangedAction in three steps. It records data.a as
 * BackgroundManager.isPortrait, sets an optional view's top padding to a base padding plus data.b,
 * and passes data.a to an optional listener.
 */
package app.events;

import android.view.View;
import app.cube.model.ScreenChangedAction;

public final class ViewPaddingConsumer implements e3.c.a0.e {
    public final h3.o.b.l listener;
    public final int padding;
    public final View view;

    public ViewPaddingConsumer(View view, int padding, h3.o.b.l listener) {
        this.view = view;
        this.padding = padding;
        this.listener = listener;
    }

    @Override
    public final void b(Object obj) {
        View view = this.view;
        int padding = this.padding;
        h3.o.b.l listener = this.listener;
        ScreenChangedAction screenChangedAction = (ScreenChangedAction) obj;
        b.m.a.c properties = screenChangedAction.data;
        // Written first, so ChangedInsetsFilter compares later events against this value.
        BackgroundManager.isPortrait = properties.a;
        if (view != null) {
            // Left, right and bottom padding are reset to 0. For example, base 16 and data.b 24
            // give a top padding of 40.
            view.setPadding(0, padding + properties.b, 0, 0);
        }
        if (listener != null) {
            listener.e(Boolean.valueOf(screenChangedAction.data.a));
        }
    }
}
