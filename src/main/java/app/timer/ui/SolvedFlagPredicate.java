package app.timer.ui;

import app.events.VipStatusChanged;

/**
 * Passes only VipStatusChanged events whose isVip flag is true.
 */
public final class SolvedFlagPredicate implements e3.c.a0.h {

    public static final SolvedFlagPredicate INSTANCE = new SolvedFlagPredicate();

    @Override
    public final boolean e(Object obj) {
        VipStatusChanged event = (VipStatusChanged) obj;
        return event.isVip;
    }
}
