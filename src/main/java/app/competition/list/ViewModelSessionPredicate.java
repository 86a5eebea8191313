package app.competition.list;

import app.events.PuzzleItem;

/**
 * Passes a PuzzleItem only when itemId equals the model's caseId and itemName also equals its
 * eventName.
 */
public final class ViewModelSessionPredicate implements e3.c.a0.h {
    public final CaseItemViewModel owner;

    public ViewModelSessionPredicate(CaseItemViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final boolean e(Object obj) {
        CaseItemViewModel viewModel = this.owner;
        PuzzleItem puzzleItem = (PuzzleItem) obj;
        h3.o.c.i.e(viewModel, "this$0");
        h3.o.c.i.e(puzzleItem, "it");
        return h3.o.c.i.a(puzzleItem.itemId, ((CaseItemModel) viewModel.f()).caseId) && h3.o.c.i.a(puzzleItem.itemName, ((CaseItemModel) viewModel.f()).eventName);
    }
}
