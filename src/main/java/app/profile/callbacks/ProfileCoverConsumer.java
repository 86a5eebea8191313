/*
 * Handles cover-change events on the profile screen. It writes the new cover into the activity's
 * loaded ProfileModel if one exists, then loads the cover into the cover ImageView with a
 * placeholder. The image is updated even when no profile has been loaded yet.
 */
package app.profile.callbacks;

import android.widget.ImageView;

import app.data.model2.ProfileModel;
import app.events.CoverChanged;
import app.image.ImageUtilsKt;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCoverConsumer implements Consumer {
    public final UserProfileActivity2 activity;

    @Override
    public final void accept(Object obj) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        CoverChanged coverChanged = (CoverChanged) obj;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        ProfileModel profile = userProfileActivity2.profile;
        // Keeping the model in step means later reads of the profile see the new cover rather than
        // the old one.
        if (profile != null) {
            profile.setCover(coverChanged.getCover());
        }
        ImageView imageView = (ImageView) userProfileActivity2.findViewById(R.id.cover);
        Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        ImageUtilsKt.loadImageWithPlaceholder(imageView, coverChanged.getCover());
    }

    public ProfileCoverConsumer(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
