/*
 * Click handler that opens EditProfileActivity from the user profile screen through Anko's
 * internalStartActivity. No user id or other data is passed from here.
 */
package app.profile.callbacks;

import android.view.View;

import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.milerix.app.ui.person.EditProfileActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

public final class EditProfileClickListener2 implements View.OnClickListener {
    public final UserProfileActivity2 activity;

    @Override
    public final void onClick(View view) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        int i = UserProfileActivity2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        // An empty Pair array means the intent carries no extras.
        AnkoInternals.internalStartActivity(userProfileActivity2, EditProfileActivity.class, new Pair[0]);
    }

    public EditProfileClickListener2(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
