package app.competition.list;

import app.events.CompetitionItemRemoved;

/**
 * Filter that passes a CompetitionItemRemoved event only when its competitionId equals this view
 * model's competitionId. Events for other competitions are dropped.
 */
public final class SessionIdMatchPredicate implements e3.c.a0.h {
    public final CompetitionViewModel owner;

    public SessionIdMatchPredicate(CompetitionViewModel competitionViewModel) {
        this.owner = competitionViewModel;
    }

    @Override
    public final boolean e(Object obj) {
        CompetitionViewModel competitionViewModel = this.owner;
        CompetitionItemRemoved competitionItemRemoved = (CompetitionItemRemoved) obj;
        h3.o.c.i.e(competitionViewModel, "this$0");
        h3.o.c.i.e(competitionItemRemoved, "it");
        return h3.o.c.i.a(competitionItemRemoved.competitionId, ((CompetitionModel) competitionViewModel.f()).competitionId);
    }
}
