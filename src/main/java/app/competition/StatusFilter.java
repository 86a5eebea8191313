/*
 * Maps a timer animation status event to a Boolean: true for status 0 or 3, and false for any
 * other status, such as 1 or 2.
 */
package app.competition;

import app.events.TimerAnimStatusChanged;
import com.milerix.app.ui.competition.CompetitionActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFilter implements Function {
    public static final StatusFilter INSTANCE = new StatusFilter();

    @Override
    public final Object apply(Object obj) {
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter((TimerAnimStatusChanged) obj, "it");
        int i2 = ((TimerAnimStatusChanged) obj).getStatus();
        // The result is boxed so it fits the Object-returning Function.
        return Boolean.valueOf(i2 == 0 || i2 == 3);
    }
}
