/*
 * When it receives a Disposable, which marks a subscription starting, it shows the loading layout
 * for a refresh that begins with no items, and otherwise dispatches nothing.
 */
package app.base.list;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingLayoutAction;
import app.mvi.BaseViewModel;
import app.mvi.list.ItemList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCheckConsumer implements Consumer {

    public final boolean refresh;

    public final BaseRecyclerViewModel viewModel;

    public EmptyCheckConsumer(boolean refresh, BaseRecyclerViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean refresh = this.refresh;
        BaseViewModel viewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Both conditions must hold, so a refresh over a non-empty list, or any load that is not a
        // refresh, dispatches nothing. The items checked are those in the view model's state at
        // subscription time.
        if (refresh && ((ItemList) viewModel.getState()).getItems().isEmpty()) {
            ViewUtilsKt.dispatchUpdate(new ShowLoadingLayoutAction(viewModel, true));
        }
    }
}
