package app.competition.list;

import app.api.competition.JoinCompetitionModel;
import app.model.result.CompetitionItemContent;

import java.util.List;

/**
 * Copies scrambles and count from a JoinCompetitionModel into the captured item. It returns that
 * same instance, so the caller's object is changed in place.
 */
public final class CompetitionRankingUpdater implements e3.c.a0.f {
    public final CompetitionItemContent item;

    public CompetitionRankingUpdater(CompetitionItemContent competitionItemContent) {
        this.item = competitionItemContent;
    }

    @Override
    public final Object apply(Object obj) {
        CompetitionItemContent competitionItemContent = this.item;
        JoinCompetitionModel joinCompetitionModel = (JoinCompetitionModel) obj;
        h3.o.c.i.e(competitionItemContent, "$item");
        h3.o.c.i.e(joinCompetitionModel, "it");
        List<String> scrambles = joinCompetitionModel.getScrambles();
        h3.o.c.i.e(scrambles, "<set-?>");
        competitionItemContent.scrambles = scrambles;
        competitionItemContent.count = joinCompetitionModel.getCount();
        return competitionItemContent;
    }
}
