package app.settings;

import android.view.View;

import app.AppRouter;
import app.cube.PlatformUtils;

import com.milerix.app.ui.base.WebviewActivity;
import com.milerix.app.ui.person.setting.AboutActivity;
import com.lastcube.app.R;

import h3.Pair;
import h3.o.c.Intrinsics;

import l3.c.a.a.AnkoInternals;

/**
 * Click handler on the About screen that passes WebviewActivity a title from the terms_of_user
 * string resource and a page address.
 */
public final class TermsOfUseClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public TermsOfUseClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        Intrinsics.e(activity, "this$0");
        String terms_of_user = PlatformUtils.getResString(R.string.terms_of_user);
        h3.c router = AppRouter.instance;
        Intrinsics.e(activity, "context");
        Intrinsics.e(terms_of_user, "title");
        Intrinsics.e("https://res.vendor.example/privacy.html", "url");
        // The title goes under key "Data" and the address under "Data1".
        AnkoInternals.a(activity, WebviewActivity.class,
                new Pair[]{new Pair<>("Data", terms_of_user), new Pair<>("Data1", "https://res.vendor.example/privacy.html")});
    }
}
