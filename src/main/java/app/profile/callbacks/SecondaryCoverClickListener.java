package app.profile.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.extension.ExtensionsKt;
import app.data.model2.ProfileModel;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.lastcube.app.R;

/**
 * Same as CoverClickListener, but for UserProfileActivity2.
 */
public final class SecondaryCoverClickListener implements View.OnClickListener {
    public final UserProfileActivity2 activity;

    public SecondaryCoverClickListener(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }

    @Override
    public void onClick(View view) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        int value = UserProfileActivity2.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        ProfileModel profile = userProfileActivity2.profile;
        String cover = profile == null ? null : profile.getCover();
        boolean isEmpty = true;
        // A missing profile, a null cover or an empty string all count as empty, and the click
        // then does nothing.
        if (!(cover == null || cover.length() == 0)) {
            isEmpty = false;
        }
        if (!isEmpty) {
            ExtensionsKt.showImageViewer(userProfileActivity2, kotlin.collections.CollectionsKt.listOf(cover), kotlin.collections.CollectionsKt.listOf((ImageView) userProfileActivity2.findViewById(R.id.cover)), 0);
        }
    }
}
