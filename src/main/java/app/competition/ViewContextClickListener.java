/*
 * When the bound view has a context, a click starts OpenCreateRoomAction for that view through
 * startIfLoggedIn, so room creation opens only for logged-in users.
 */
package app.competition;

import android.content.Context;
import android.view.View;

import app.image.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewContextClickListener implements View.OnClickListener {
    public final View view;

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        int i = CompetitionHomeFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(view3, "$this_initBindLayout");
        Context context = view3.getContext();
        // Without a context, the click does nothing.
        if (context != null) {
            AppUtilsKt.startIfLoggedIn(context, new OpenCreateRoomAction(view3));
        }
    }

    public ViewContextClickListener(View view2) {
        this.view = view2;
    }
}
