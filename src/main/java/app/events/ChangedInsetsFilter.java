/*
 * Lets a ScreenChangedAction through only when its data.a differs from
 * BackgroundManager.isPortrait, which ViewPaddingConsumer writes from that same field.
 */
package app.events;

import app.cube.model.ScreenChangedAction;

public final class ChangedInsetsFilter implements e3.c.a0.h {
    public static final ChangedInsetsFilter instance = new ChangedInsetsFilter();

    @Override
    public final boolean e(Object obj) {
        ScreenChangedAction it = (ScreenChangedAction) obj;
        BackgroundManager backgroundManager = BackgroundManager.INSTANCE;
        h3.o.c.i.e(it, "it");
        return BackgroundManager.isPortrait != it.data.a;
    }
}
