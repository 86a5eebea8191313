package app.profile.callbacks;

import android.view.View;

import app.layout.DpValues;
import com.milerix.app.ui.base.user.UserListActivity;
import com.milerix.app.ui.base.user.UserProfileActivity;

public final class FollowerListClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public FollowerListClickListener(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public void onClick(View view) {
        UserProfileActivity userProfileActivity = this.activity;
        int flags = UserProfileActivity.DEFAULT_FLAGS;
        h3.o.c.i.e(userProfileActivity, "this$0");
        String userId = userProfileActivity.getUserId();
        h3.o.c.i.e(userProfileActivity, "context");
        h3.o.c.i.e(userId, "userId");
        h3.c lazy = DpValues.eightDp;
        // "Data" = 0 selects this list, while FollowingListClickListener sends 1. "Data1" carries
        // the profile's user id.
        l3.c.a.a.a.a(userProfileActivity, UserListActivity.class, new h3.e[]{new h3.e("Data", 0), new h3.e("Data1", userId)});
    }
}
