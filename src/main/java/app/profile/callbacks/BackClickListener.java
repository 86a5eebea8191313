/*
 * Click handler for the profile screen's back control. It delegates to the activity's
 * onBackPressed, so whatever back handling the activity defines applies.
 */
package app.profile.callbacks;

import android.view.View;

import com.milerix.app.ui.base.user.UserProfileActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final UserProfileActivity2 activity;

    @Override
    public final void onClick(View view) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        userProfileActivity2.onBackPressed();
    }

    public BackClickListener(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
