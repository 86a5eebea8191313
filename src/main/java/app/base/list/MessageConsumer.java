/*
 * Receives ItemHolder values for a held BaseRecyclerViewModel. accept checks that the view model
 * reference is non-null and reads INITIAL_INDEX, and does nothing with the item.
 */
package app.base.list;

import app.mvi.list.ItemHolder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MessageConsumer implements Consumer {

    public final BaseRecyclerViewModel viewModel;

    public MessageConsumer(BaseRecyclerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseRecyclerViewModel viewModel = this.viewModel;
        ItemHolder item = (ItemHolder) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        int initialIndex = BaseRecyclerViewModel.INITIAL_INDEX;
    }
}
