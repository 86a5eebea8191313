package app.timer.ui;

import app.events.InitTimer;

public final class ThreeSecondMapper implements e3.c.a0.f {

    public static final ThreeSecondMapper INSTANCE = new ThreeSecondMapper();

    /**
     * Maps any input to a new InitTimer(3) event.
     */
    @Override
    public final Object apply(Object obj) {
        return new InitTimer(3);
    }
}
