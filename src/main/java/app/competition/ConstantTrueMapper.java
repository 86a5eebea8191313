/*
 * Stateless mapper that turns each Unit signal into SetBooleanValue(true), so any trigger event
 * becomes a "set true" state update.
 */
package app.competition;

import app.events.SetBooleanValue;

import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

public final class ConstantTrueMapper implements Function {
    public static final ConstantTrueMapper INSTANCE = new ConstantTrueMapper();

    @Override
    public final Object apply(Object obj) {
        int i = CompetitionViewModel.DEFAULT_STATE;
        // The Unit is only null-checked and then ignored.
        Intrinsics.e((Unit) obj, "it");
        return new SetBooleanValue(true);
    }
}
