package app.timer.ui;

import app.events.SetPenalty;

public final class OneStateMapper implements e3.c.a0.f {

    public static final OneStateMapper INSTANCE = new OneStateMapper();

    /**
     * Maps any input to a new SetPenalty(1) event.
     */
    @Override
    public final Object apply(Object obj) {
        return new SetPenalty(1);
    }
}
