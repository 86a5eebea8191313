package app.feed.fetchlist;

import android.app.Activity;

import app.core.ViewUtilsKt;
import app.data.model2.SimpleUserModel;
import app.events.SelectAtUser;
import app.profile.ui.UserItem;
import app.profile.ui.UserModel;

import b.d.e1;

import com.milerix.app.ui.feed.base.FetchUserListActivity;

import e3.c.a0.e;

import h3.o.c.i;

public final class UserSelectionConsumer implements e {
    public final FetchUserListActivity activity;

    public UserSelectionConsumer(FetchUserListActivity fetchUserListActivity) {
        this.activity = fetchUserListActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity fetchUserListActivity = this.activity;
        e1 userItem = (UserItem) obj;
        int companion = FetchUserListActivity.COMPANION;
        i.e(fetchUserListActivity, "this$0");
        SimpleUserModel simpleUserModel = ((UserModel) userItem.f()).user;
        // An item whose user is null still finishes the screen, but no SelectAtUser event is sent.
        if (simpleUserModel != null) {
            ViewUtilsKt.dispatchUpdate(new SelectAtUser(simpleUserModel));
        }
        fetchUserListActivity.finish();
    }
}
