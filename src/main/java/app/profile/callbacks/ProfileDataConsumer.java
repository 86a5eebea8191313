/*
 * Bridges a stream of ProfileModel values to the profile activity. Each emission is passed
 * unchanged to initProfile2, with no further checks here.
 */
package app.profile.callbacks;

import app.data.model2.ProfileModel;
import com.milerix.app.ui.base.user.UserProfileActivity2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataConsumer implements Consumer {
    public final UserProfileActivity2 activity;

    @Override
    public final void accept(Object obj) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        ProfileModel profileModel = (ProfileModel) obj;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        userProfileActivity2.initProfile2(profileModel);
    }

    public ProfileDataConsumer(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
