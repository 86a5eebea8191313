package app.session.solvelist;

import com.milerix.app.box.Solve;
import e3.c.a0.Predicate;
import h3.o.c.Intrinsics;

public final class MatchingTypePredicate implements Predicate {
    public final SolveListViewModel viewModel;

    public MatchingTypePredicate(SolveListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // e3.c.a0.Predicate
    public final boolean test(Object obj) {
        SolveListViewModel viewModel = this.viewModel;
        Solve it = (Solve) obj;
        Intrinsics.e(viewModel, "this$0");
        Intrinsics.e(it, "it");
        // Keeps only solves whose session id matches the view model's session id at the time of
        // the test.
        return Intrinsics.a(it.getSessionId(), viewModel.sessionId);
    }
}
