/*
 * Handles a load error by showing the error layout only when a refresh failed with no items, then
 * hiding the loading layout in every case.
 */
package app.base.list;

import app.core.ViewUtilsKt;
import app.cube.model.ShowErrorLayoutAction;
import app.cube.model.ShowLoadingLayoutAction;
import app.mvi.BaseViewModel;
import app.mvi.list.ItemList;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyErrorConsumer implements Consumer {

    public final boolean refresh;

    public final BaseRecyclerViewModel viewModel;

    public EmptyErrorConsumer(boolean refresh, BaseRecyclerViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean refresh = this.refresh;
        BaseViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The items checked are those in the view model's current state, read when the error
        // arrives; a refresh over existing items keeps the error layout off.
        if (refresh && ((ItemList) viewModel.getState()).getItems().isEmpty()) {
            ViewUtilsKt.dispatchUpdate(new ShowErrorLayoutAction(viewModel, true));
        }
        // This runs whether or not the error layout was shown, so the loading layout is turned off
        // after any error this consumer receives.
        ViewUtilsKt.dispatchUpdate(new ShowLoadingLayoutAction(viewModel, false));
    }
}
