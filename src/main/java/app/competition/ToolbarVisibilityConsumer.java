/*
 * Shows or hides the competition screen's toolbar layout with a slide animation, driven by a
 * Boolean stream: true makes it VISIBLE, and false makes it GONE. The consumer builds a
 * TransitionSet holding one Slide from the top edge, aimed at the toolbar, with a duration derived
 * from the toolbar height. It starts a delayed transition before changing the visibility, so the
 * change is animated.
 */
package app.competition;

import android.widget.LinearLayout;

import androidx.transition.Slide;
import androidx.transition.TransitionSet;

import com.milerix.app.ui.competition.CompetitionActivity;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarVisibilityConsumer implements Consumer {
    public final CompetitionActivity activity;

    @Override
    public final void accept(Object obj) {
        CompetitionActivity competitionActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(competitionActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        LinearLayout linearLayout = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "toolbarLayout");
        TransitionSet transitionSet = new TransitionSet();
        Intrinsics.checkNotNullParameter(transitionSet, "transitionSet");
        Intrinsics.checkNotNullParameter(transitionSet, "transition");
        Slide slide = new Slide();
        Intrinsics.checkNotNullParameter(slide, "transition");
        // 48 is Gravity.TOP, so the toolbar slides in from the top edge and out through it.
        slide.setSlideEdge(48);
        LinearLayout linearLayout2 = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "toolbarLayout");
        slide.addTarget(linearLayout2);
        transitionSet.addTransition(slide);
        // The duration in ms is two thirds of the current height in pixels, in long arithmetic
        // with integer division. For example, 168 px gives 112 ms, and a height of 0 gives 0 ms.
        transitionSet.setDuration(((long) ((LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout)).getHeight()) * 2 / 3);
        // The delayed transition has to begin before the visibility change so the framework
        // records the before and after states. Reversing the order would make the toolbar jump
        // without animating.
        androidx.transition.TransitionManager.beginDelayedTransition(linearLayout, transitionSet);
        LinearLayout linearLayout3 = (LinearLayout) competitionActivity.findViewById(R.id.toolbarLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "toolbarLayout");
        // 0 is VISIBLE and 8 is GONE.
        linearLayout3.setVisibility(booleanValue ? 0 : 8);
    }

    public ToolbarVisibilityConsumer(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }
}
