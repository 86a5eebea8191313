package app.profile.callbacks;

import app.core.ViewUtilsKt;
import com.milerix.app.ui.base.user.UserProfileActivity2;
import com.lastcube.app.R;

/**
 * On each emission, builds and shows the report dialog for the bound activity. The emitted value
 * is only cast, never read, so only the signal matters.
 */
public final class ReportDialogConsumer implements e3.c.a0.e {
    public final UserProfileActivity2 activity;

    @Override
    public void b(Object obj) {
        UserProfileActivity2 userProfileActivity2 = this.activity;
        h3.i unit = (h3.i) obj;
        int value = UserProfileActivity2.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileActivity2, "this$0");
        b.a.a.e dialog = new b.a.a.e(userProfileActivity2, b.a.a.a.a);
        b.a.a.m.g.s(dialog, null, b.o.a.e.a.s0(ViewUtilsKt.getResString(R.string.report)), null, false, new StatisticsViewModel(userProfileActivity2), 12);
        dialog.show();
    }

    public ReportDialogConsumer(UserProfileActivity2 userProfileActivity2) {
        this.activity = userProfileActivity2;
    }
}
