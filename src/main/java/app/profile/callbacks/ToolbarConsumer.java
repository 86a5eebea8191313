/*
 * Binds a SimpleUserModel to the profile toolbar. It caches the model in the activity's
 * profileCache, then shows the model's avatar in the toolbar avatar view and its username in the
 * toolbar username text.
 */
package app.profile.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import app.data.model2.SimpleUserModel;
import app.image.ImageUtilsKt;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConsumer implements Consumer {
    public final UserProfileActivity2 activity;

    @Override
    public final void accept(Object obj) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        SimpleUserModel simpleUserModel = (SimpleUserModel) obj;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        Intrinsics.checkNotNullExpressionValue(simpleUserModel, "it");
        // The cache is written first because AvatarClickListener2 reads profileCache to decide
        // whether the avatar can be opened. Until this runs, avatar clicks do nothing.
        userProfileActivity2.profileCache = simpleUserModel;
        ImageView imageView = (ImageView) userProfileActivity2.findViewById(R.id.toolbarAvatar);
        Intrinsics.checkNotNullExpressionValue(imageView, "toolbarAvatar");
        ImageUtilsKt.setImagePath(imageView, simpleUserModel.getAvatar());
        ((TextView) userProfileActivity2.findViewById(R.id.toolbarUsername)).setText(simpleUserModel.getUsername());
    }

    public ToolbarConsumer(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
