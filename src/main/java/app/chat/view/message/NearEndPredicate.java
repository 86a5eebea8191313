package app.chat.view.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.list.BaseListFragment;
import app.mvi.list.ItemList;
import e3.c.a0.Predicate;
import h3.o.c.Intrinsics;

/**
 * The incoming integer is ignored. The test uses only the layout manager position and the current
 * item count.
 */
public final class NearEndPredicate implements Predicate {
    public final MessageListFragment fragment;

    public NearEndPredicate(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // e3.c.a0.Predicate
    public final boolean test(Object obj) {
        BaseListFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.e(num, "it");
        int i = MessageListFragment.messageType;
        RecyclerView.LayoutManager layoutManager = fragment.getRecyclerView().getLayoutManager();
        // True when the position is within the last two items. For example, with 10 items it needs
        // 8 or more. A non-linear layout manager counts as 0, so this is always true with two
        // items or fewer.
        return (layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).o1() : 0) >= ((ItemList) ((MessageTransformer) fragment.getModel()).getState()).items.size() - 2;
    }
}
