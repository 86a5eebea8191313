/*
 * Opens the profile avatar in an image viewer when it is clicked. The avatar path comes from the
 * activity's cached SimpleUserModel. The viewer gets a one-item list with that path, a one-item
 * list with the avatar ImageView, and the start index 0.
 */
package app.profile.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.data.model2.SimpleUserModel;
import app.extension.ExtensionsKt;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener2 implements View.OnClickListener {

    public final UserProfileActivity2 activity;

    @Override
    public final void onClick(View view) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        String str = null;
        Boolean bool = null;
        SimpleUserModel userModel = userProfileActivity2.profileCache;
        if (userModel != null) {
            str = userModel.getAvatar();
        }
        if (str != null) {
            bool = Boolean.valueOf(str.length() > 0);
        }
        // Only a non-null, non-empty avatar opens the viewer. With no cached user, a null avatar
        // or "", bool stays null or becomes false, and the click is ignored.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            ExtensionsKt.showImageViewer(userProfileActivity2, kotlin.collections.CollectionsKt.listOf(str), kotlin.collections.CollectionsKt.listOf((ImageView) userProfileActivity2.findViewById(R.id.avatar)), 0);
        }
    }

    public AvatarClickListener2(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
