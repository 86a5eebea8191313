package app.competition.list;

import app.events.SolveIds;
import app.events.UserCompetitionChanged;

/**
 * Turns a UserCompetitionChanged into SolveIds for this view model's eventName, taken from the
 * changed model.
 */
public final class ViewModelRankingMapper implements e3.c.a0.f {
    public final CaseItemViewModel owner;

    public ViewModelRankingMapper(CaseItemViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CaseItemViewModel viewModel = this.owner;
        UserCompetitionChanged userCompetitionChanged = (UserCompetitionChanged) obj;
        h3.o.c.i.e(viewModel, "this$0");
        h3.o.c.i.e(userCompetitionChanged, "it");
        return new SolveIds(userCompetitionChanged.model.forEvent(((CaseItemModel) viewModel.f()).eventName));
    }
}
