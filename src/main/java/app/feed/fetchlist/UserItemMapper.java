package app.feed.fetchlist;

import b.d.a.m;

import com.milerix.app.ui.feed.base.FetchUserListActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.f;

import h3.o.c.i;

public final class UserItemMapper implements f {
    public final FetchUserListActivity activity;

    public UserItemMapper(FetchUserListActivity fetchUserListActivity) {
        this.activity = fetchUserListActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        BaseListActivity fetchUserListActivity = this.activity;
        Integer num = (Integer) obj;
        int companion = FetchUserListActivity.COMPANION;
        i.e(fetchUserListActivity, "this$0");
        i.e(num, "it");
        // Returns the item at the clicked position from the activity's items. An index outside the
        // list throws.
        return (m) fetchUserListActivity.getItems().get(num.intValue());
    }
}
