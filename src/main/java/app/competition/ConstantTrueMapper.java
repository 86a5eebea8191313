package app.competition;

import app.events.SetBooleanValue;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns every Unit signal into SetBooleanValue(true). No input can produce false.
 */
public final class ConstantTrueMapper implements Function {
    public static final ConstantTrueMapper INSTANCE = new ConstantTrueMapper();

    @Override
    public final Object apply(Object obj) {
        int i = CompetitionViewModel.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return new SetBooleanValue(true);
    }
}
