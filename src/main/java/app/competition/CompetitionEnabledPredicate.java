/*
 * Gates timer-animation status events on the competition screen. The test ignores the event's
 * contents and passes it through only while the activity's active flag is true, so downstream
 * handlers react only then.
 */
package app.competition;

import app.events.TimerAnimStatusChanged;
import com.milerix.app.ui.competition.CompetitionActivity;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionEnabledPredicate implements Predicate {
    public final CompetitionActivity activity;

    @Override
    public final boolean test(Object obj) {
        CompetitionActivity competitionActivity = this.activity;
        TimerAnimStatusChanged statusChanged = (TimerAnimStatusChanged) obj;
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(competitionActivity, "this$0");
        Intrinsics.checkNotNullParameter(statusChanged, "it");
        // The status event is only null-checked; it is never read, so the answer depends on the
        // activity flag alone.
        return competitionActivity.active;
    }

    public CompetitionEnabledPredicate(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }
}
