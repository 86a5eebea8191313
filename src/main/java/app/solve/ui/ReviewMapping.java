package app.solve.ui;

import app.sync.store.ScrambleModel;
import app.sync.store.ScrambleRepository;
import app.timer.ui.BaseTimerModel;

import e3.c.Observable;
import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableJust;

import h3.o.c.Intrinsics;

/**
 * Makes sure each scramble passed on has content, fetching one when it is empty.
 */
public final class ReviewMapping implements Function {
    public final SolvePresenter owner;

    public ReviewMapping(final SolvePresenter solvePresenter) {
        this.owner = solvePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        b.d.h presenter = this.owner;
        ScrambleModel scrambleModel = (ScrambleModel) obj;
        Intrinsics.e(presenter, "this$0");
        Intrinsics.e(scrambleModel, "it");
        Observable observable;
        // A non-empty scramble is passed on unchanged as a single item. For an empty one, puzzle
        // and training type are read from the presenter's model at this moment.
        if (scrambleModel.scramble.length() != 0) {
            observable = new ObservableJust<>(scrambleModel);
            Intrinsics.d(observable, "just(this)");
        } else {
            // An empty scramble is replaced by a new one for the current puzzle
            observable = ScrambleRepository.instance.fetchScramble(((BaseTimerModel) presenter.f()).puzzle,
                    ((BaseTimerModel) presenter.f()).trainingType);
        }
        return observable;
    }
}
