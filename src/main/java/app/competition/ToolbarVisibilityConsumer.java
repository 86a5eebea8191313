package app.competition;

import android.widget.LinearLayout;

import androidx.transition.Slide;
import androidx.transition.TransitionSet;

import com.milerix.app.ui.competition.CompetitionActivity;
import com.lastcube.app.R;

import e3.c.a0.Consumer;
import h3.o.c.Intrinsics;

/**
 * Shows the toolbar layout for true and hides it for false, with a slide transition.
 */
public final class ToolbarVisibilityConsumer implements Consumer {
    public final CompetitionActivity activity;

    @Override
    public final void b(Object obj) {
        CompetitionActivity competitionActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.e(competitionActivity, "this$0");
        Intrinsics.d(bool, "it");
        boolean booleanValue = bool.booleanValue();
        LinearLayout linearLayout = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.d(linearLayout, "toolbarLayout");
        TransitionSet transitionSet = new TransitionSet();
        Intrinsics.f(transitionSet, "transitionSet");
        Intrinsics.f(transitionSet, "transition");
        Slide slide = new Slide();
        Intrinsics.f(slide, "transition");
        slide.O(48);
        LinearLayout linearLayout2 = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.d(linearLayout2, "toolbarLayout");
        slide.d(linearLayout2);
        transitionSet.K(slide);
        // The value is two thirds of the layout's current height, computed as a long. For example,
        // 120 px gives 80. A layout with height 0 gives 0.
        transitionSet.C(((long) ((LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout)).getHeight()) * 2 / 3);
        d3.w.h.a(linearLayout, transitionSet);
        LinearLayout linearLayout3 = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.d(linearLayout3, "toolbarLayout");
        // 0 is VISIBLE and 8 is GONE, so a hidden toolbar gives its space back to the rest of the
        // layout.
        linearLayout3.setVisibility(booleanValue ? 0 : 8);
    }

    public ToolbarVisibilityConsumer(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }
}
