/*
 * Stateless mapper that discards the confirmation event and emits the shared UnitResult instance.
 * Each confirmation thus becomes a bare signal for the list pipeline.
 */
package app.competition;

import app.events.ConfirmCompetitionSuccess;
import com.milerix.app.ui.competition.CompetitionRankingActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RankingPlaceholderMapper implements Function {
    public static final RankingPlaceholderMapper INSTANCE = new RankingPlaceholderMapper();

    @Override
    public final Object apply(Object obj) {
        ConfirmCompetitionSuccess confirmCompetitionSuccess = (ConfirmCompetitionSuccess) obj;
        int i = CompetitionRankingActivity.DEFAULT_VALUE2;
        // The null check is the only use made of the event.
        Intrinsics.checkNotNullParameter(confirmCompetitionSuccess, "it");
        return app.mvi.list.UnitResult.INSTANCE;
    }
}
