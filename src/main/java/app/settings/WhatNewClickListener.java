/*
 * On click, starts WhatNewActivity from the about screen with no extras. The clicked view is
 * ignored, so one listener could serve any number of views.
 */
package app.settings;

import android.view.View;

import com.milerix.app.ui.person.setting.AboutActivity;
import com.milerix.app.ui.person.setting.WhatNewActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class WhatNewClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public WhatNewClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnkoInternals.internalStartActivity(activity, WhatNewActivity.class, new Pair[0]);
    }
}
