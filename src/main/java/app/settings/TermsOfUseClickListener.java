/*
 * On click, opens WebviewActivity for the terms of use. Its title is the localized terms string
 * resource, and it points at a fixed page address literal.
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

public final class TermsOfUseClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public TermsOfUseClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String terms_of_user = PlatformUtils.getResString(R.string.terms_of_user);
        Lazy router = AppRouter.instance;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(terms_of_user, "title");
        Intrinsics.checkNotNullParameter("https://res.vendor.example/privacy.html", "url");
        // The title goes under the "Data" extra and the address under "Data1"; these keys must
        // match the ones the web view screen reads.
        AnkoInternals.internalStartActivity(activity, WebviewActivity.class,
                new Pair[]{new Pair<>("Data", terms_of_user), new Pair<>("Data1", "https://res.vendor.example/privacy.html")});
    }
}
