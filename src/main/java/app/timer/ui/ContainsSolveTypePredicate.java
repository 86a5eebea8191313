package app.timer.ui;

import app.events.SolvesDeleted;

public final class ContainsSolveTypePredicate implements io.reactivex.functions.Predicate {

    public final TimerPresenter presenter;

    public ContainsSolveTypePredicate(TimerPresenter timerPresenter) {
        this.presenter = timerPresenter;
    }

    /**
     * Passes when the deleted ids include the solveId of the presenter's current model.
     */
    @Override
    public final boolean test(Object obj) {
        TimerPresenter timerPresenter = this.presenter;
        SolvesDeleted solvesDeleted = (SolvesDeleted) obj;
        return solvesDeleted.solves.contains(((TimerModel) timerPresenter.currentModel()).solveId);
    }
}
