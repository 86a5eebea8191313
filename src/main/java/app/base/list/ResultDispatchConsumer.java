/*
 * Reacts to each list Mutation by dispatching layout actions for the view model. A load sets the
 * no-data layout from whether it is empty and hides the error and loading layouts, an add hides
 * all three, and a removal shows no-data once it empties the list. Mutations of any other type
 * dispatch nothing.
 */
package app.base.list;

import app.core.ViewUtilsKt;
import app.cube.model.ShowErrorLayoutAction;
import app.cube.model.ShowLoadingLayoutAction;
import app.cube.model.ShowNoDataLayoutAction;
import app.mvi.Mutation;
import app.mvi.ViewModel;
import app.mvi.list.FooterItem;
import app.mvi.list.ItemHolder;
import app.mvi.list.ItemList;
import app.mvi.list.ItemsAdded;
import app.mvi.list.ItemsLoaded;
import app.mvi.list.ItemsRemoved;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatchConsumer implements Consumer {

    public final BaseRecyclerViewModel viewModel;

    public ResultDispatchConsumer(BaseRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ViewModel viewModel = this.viewModel;
        Mutation mutation = (Mutation) obj;
        Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
        if (mutation instanceof ItemsLoaded) {
            ViewUtilsKt.dispatchUpdate(new ShowNoDataLayoutAction(viewModel, ((ItemsLoaded) mutation).items.isEmpty()));
            ViewUtilsKt.dispatchUpdate(new ShowErrorLayoutAction(viewModel, false));
            ViewUtilsKt.dispatchUpdate(new ShowLoadingLayoutAction(viewModel, false));
        } else if (mutation instanceof ItemsRemoved) {
            // Scans the current state for the first FooterItem, and the loop stops at it or at the
            // end of the items.
            Iterator iterator = ((ItemList) viewModel.getState()).items.iterator();
            Object footer = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (((ItemHolder) next) instanceof FooterItem) {
                    footer = next;
                    break;
                }
            }
            // A footer item does not count as content.
            if (footer != null) {
                // With a footer, the list counts as empty once every item except the footer is
                // gone. For example, with 5 items including a footer, removing 4 gives 4 == 5 - 1,
                // so no-data shows.
                if (((ItemsRemoved) mutation).items.size() == ((ItemList) viewModel.getState()).items.size() - 1) {
                    ViewUtilsKt.dispatchUpdate(new ShowNoDataLayoutAction(viewModel, true));
                }
            } else if (((ItemsRemoved) mutation).items.size() == ((ItemList) viewModel.getState()).items.size()) {
                ViewUtilsKt.dispatchUpdate(new ShowNoDataLayoutAction(viewModel, true));
            }
        } else if (mutation instanceof ItemsAdded) {
            // Added items mean there is content, so the error, loading and no-data layouts are all
            // hidden.
            ViewUtilsKt.dispatchUpdate(new ShowErrorLayoutAction(viewModel, false));
            ViewUtilsKt.dispatchUpdate(new ShowLoadingLayoutAction(viewModel, false));
            ViewUtilsKt.dispatchUpdate(new ShowNoDataLayoutAction(viewModel, false));
        }
    }
}
