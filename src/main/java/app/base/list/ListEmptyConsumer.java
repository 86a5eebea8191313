/*
 * After a list is delivered, sets the no-data layout from whether that list is empty, but only
 * when the load is a refresh.
 */
package app.base.list;

import app.core.ViewUtilsKt;
import app.cube.model.ShowNoDataLayoutAction;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListEmptyConsumer implements Consumer {

    public final boolean refresh;

    public final BaseRecyclerViewModel viewModel;

    public ListEmptyConsumer(boolean refresh, BaseRecyclerViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean refresh = this.refresh;
        BaseRecyclerViewModel viewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Outside a refresh nothing is dispatched, so an empty list leaves the no-data layout as
        // it was. During a refresh, an empty list shows the layout and a non-empty one hides it.
        if (refresh) {
            ViewUtilsKt.dispatchUpdate(new ShowNoDataLayoutAction(viewModel, list.isEmpty()));
        }
    }
}
