package app.chat.view.message;

import app.base.list.BaseListFragment;
import app.mvi.list.ItemList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth-scrolls the message list to its last item.
 */
public final class ScrollToLastRunnable implements Runnable {
    public final MessageListFragment fragment;

    public ScrollToLastRunnable(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseListFragment fragment = this.fragment;
        int i = MessageListFragment.messageType;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // The target index is size - 1, and the empty check keeps it from being -1. Any
            // exception while reading the state or scrolling is printed and swallowed.
            if (!((ItemList) ((MessageTransformer) fragment.getModel()).getState()).getItems().isEmpty()) {
                fragment.getRecyclerView().smoothScrollToPosition(((ItemList) ((MessageTransformer) fragment.getModel()).getState()).getItems().size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
