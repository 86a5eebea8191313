package app.competition.list;

import app.events.UserCompetitionChanged;

/**
 * Passes a UserCompetitionChanged event only when its id equals this view model's caseId; all
 * others are dropped.
 */
public final class ViewModelCompetitionPredicate implements e3.c.a0.h {
    public final CaseItemViewModel owner;

    public ViewModelCompetitionPredicate(CaseItemViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final boolean e(Object obj) {
        CaseItemViewModel viewModel = this.owner;
        UserCompetitionChanged userCompetitionChanged = (UserCompetitionChanged) obj;
        h3.o.c.i.e(viewModel, "this$0");
        h3.o.c.i.e(userCompetitionChanged, "it");
        return h3.o.c.i.a(userCompetitionChanged.id, ((CaseItemModel) viewModel.f()).caseId);
    }
}
