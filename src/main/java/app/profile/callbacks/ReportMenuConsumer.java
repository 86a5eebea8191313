package app.profile.callbacks;

import app.core.ViewUtilsKt;
import com.milerix.app.ui.base.user.UserProfileActivity;
import com.lastcube.app.R;

/**
 * Shows the report dialog for UserProfileActivity on each emission, with StatisticsFragment as the
 * callback. The emitted value is only cast.
 */
public final class ReportMenuConsumer implements e3.c.a0.e {
    public final UserProfileActivity activity;

    public ReportMenuConsumer(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public void b(Object obj) {
        UserProfileActivity userProfileActivity = this.activity;
        h3.i unit = (h3.i) obj;
        int flags = UserProfileActivity.DEFAULT_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
        b.a.a.e dialog = new b.a.a.e(userProfileActivity, b.a.a.a.a);
        b.a.a.m.g.s(dialog, null, b.o.a.e.a.s0(ViewUtilsKt.getResString(R.string.report)), null, false, new StatisticsFragment(userProfileActivity), 12);
        dialog.show();
    }
}
