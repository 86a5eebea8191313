/*
 * On each UserChangedEvent the profile screen calls initFollow2. The event's contents are ignored,
 * so any user change re-runs that step.
 */
package app.profile.callbacks;

import app.cube.model.UserChangedEvent;
import com.milerix.app.ui.base.user.UserProfileActivity2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRefreshConsumer implements Consumer {
    public final UserProfileActivity2 activity;

    @Override
    public final void accept(Object obj) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        UserChangedEvent userChangedEvent = (UserChangedEvent) obj;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        userProfileActivity2.initFollow2();
    }

    public ProfileRefreshConsumer(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
