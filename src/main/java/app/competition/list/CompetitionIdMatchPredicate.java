package app.competition.list;

import app.events.CompetitionShareChanged;

/**
 * Passes a CompetitionShareChanged event only for this view model's competition, matched by
 * competitionId. Events for other competitions are dropped.
 */
public final class CompetitionIdMatchPredicate implements e3.c.a0.h {
    public final CompetitionViewModel owner;

    public CompetitionIdMatchPredicate(CompetitionViewModel competitionViewModel) {
        this.owner = competitionViewModel;
    }

    @Override
    public final boolean e(Object obj) {
        CompetitionViewModel competitionViewModel = this.owner;
        CompetitionShareChanged competitionShareChanged = (CompetitionShareChanged) obj;
        h3.o.c.i.e(competitionViewModel, "this$0");
        h3.o.c.i.e(competitionShareChanged, "it");
        return h3.o.c.i.a(competitionShareChanged.competitionId, ((CompetitionModel) competitionViewModel.f()).competitionId);
    }
}
