/*
 * Maps a clicked position to the current model of that item in the notification list's state,
 * reading it through the delegate fragment's request adapter each time it runs.
 */
package app.feed.rx;

import app.list.base.BaseListFragment;
import app.list.base.BaseRequestAdapter;
import app.mvi.list.ItemList;

public final class ProfileTabMapper implements io.reactivex.functions.Function {
    public final NotificationDelegate delegate;

    public ProfileTabMapper(NotificationDelegate notificationDelegate) {
        this.delegate = notificationDelegate;
    }

    @Override
    public final Object apply(Object o) {
        BaseListFragment baseListFragment = this.delegate;
        Integer position = (Integer) o;
        // A position outside the item list throws from List.get.
        return ((ItemList) ((BaseRequestAdapter) baseListFragment.getModel()).getState()).items.get(position).currentModel();
    }
}
