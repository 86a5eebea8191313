/*
 * On click, opens the in-app web page screen for the privacy policy. The title is the localized
 * privacy policy string resource and the page address is a fixed literal, and both are passed to
 * WebviewActivity as extras.
 */
package app.settings;

import android.view.View;

import app.AppRouter;
import app.cube.PlatformUtils;

import com.milerix.app.ui.base.WebviewActivity;
import com.milerix.app.ui.person.setting.AboutActivity;
import com.lastcube.app.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Lazy;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public PrivacyPolicyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String privacy_policy = PlatformUtils.getResString(R.string.privacy_policy);
        Lazy router = AppRouter.instance;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(privacy_policy, "title");
        Intrinsics.checkNotNullParameter("https://res.vendor.example/privacy.html", "url");
        // The title goes under the "Data" extra and the address under "Data1", so the screen that
        // receives them must read those exact keys.
        AnkoInternals.internalStartActivity(activity, WebviewActivity.class,
                new Pair[]{new Pair<>("Data", privacy_policy), new Pair<>("Data1", "https://res.vendor.example/privacy.html")});
    }
}
