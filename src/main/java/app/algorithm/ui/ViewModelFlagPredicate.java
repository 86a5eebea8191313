package app.algorithm.ui;

import io.reactivex.functions.Predicate;

public final class ViewModelFlagPredicate implements Predicate<h3.i> {

    public ViewModelFlagPredicate(EditAlgorithmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final EditAlgorithmViewModel viewModel;

    @Override
    public final boolean test(h3.i it) {
        // Ignores the event and passes only while the current model allows deletion.
        return ((EditAlgorithmModel)this.viewModel.currentModel()).allowDelete;
    }
}
