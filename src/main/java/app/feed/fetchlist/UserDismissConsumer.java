package app.feed.fetchlist;

import android.app.Activity;

import app.profile.ui.UserItem;

import com.milerix.app.ui.feed.base.FetchUserListActivity;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Closes the user list without sending SelectAtUser. The tapped item is ignored.
 */
public final class UserDismissConsumer implements e {
    public final FetchUserListActivity activity;

    public UserDismissConsumer(FetchUserListActivity fetchUserListActivity) {
        this.activity = fetchUserListActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity fetchUserListActivity = this.activity;
        UserItem userItem = (UserItem) obj;
        int companion = FetchUserListActivity.COMPANION;
        i.e(fetchUserListActivity, "this$0");
        fetchUserListActivity.finish();
    }
}
