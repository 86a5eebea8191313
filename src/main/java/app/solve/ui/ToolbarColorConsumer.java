/*
 * Applies an alpha value from the stream to the theme's toolbar color and paints both the
 * AppBarLayout and the toolbar frame with the result. At full opacity (255) it restores the
 * StateListAnimator captured at construction; at any other alpha it installs a new animator that
 * holds elevation at 0 dp, so a see-through toolbar casts no shadow.
 */
package app.solve.ui;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;
import android.widget.FrameLayout;

import app.core.ViewUtilsKt;
import app.theme.model.ThemeManager;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarColorConsumer implements io.reactivex.functions.Consumer {
    public final StateListAnimator animator;
    public final View view;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View view = this.view;
        StateListAnimator stateListAnimator = this.animator;
        Integer num = (Integer) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(view, "$this_initBindLayout");
        // setAlphaComponent replaces only the alpha byte, so for example alpha 128 on an opaque
        // toolbar color keeps the same RGB at about half opacity.
        int color = ColorUtils.setAlphaComponent(ThemeManager.instance.getTheme().getToolbarColor(), num);
        if (num == null || num.intValue() != 255) {
            StateListAnimator stateListAnimator2 = new StateListAnimator();
            // An empty state set matches every view state, so elevation animates to 0 whatever
            // state the app bar is in.
            stateListAnimator2.addState(new int[0], ObjectAnimator.ofFloat((AppBarLayout) view.findViewById(R.id.toolbarLayout), "elevation", ViewUtilsKt.dpToPx(0)));
            ((AppBarLayout) view.findViewById(R.id.toolbarLayout)).setStateListAnimator(stateListAnimator2);
        } else {
            ((AppBarLayout) view.findViewById(R.id.toolbarLayout)).setStateListAnimator(stateListAnimator);
        }
        ((AppBarLayout) view.findViewById(R.id.toolbarLayout)).setBackgroundColor(color);
        ((FrameLayout) view.findViewById(R.id.toolbar)).setBackgroundColor(color);
    }

    public ToolbarColorConsumer(View view, StateListAnimator stateListAnimator) {
        this.view = view;
        this.animator = stateListAnimator;
    }
}
