/*
 * Click handler that opens the solve filter dialog for the solve list page owned by the timer
 * fragment. The dialog gets the list fragment's context, its view model's sessionState, and a
 * ConfigChangeHandler bound to that same list fragment.
 */
package app.solve.ui;

import android.content.Context;
import android.view.View;

import app.dialog.SolveFilterDialog;
import app.session.solvelist.ConfigChangeHandler;
import app.session.solvelist.SolveListFragment;
import app.session.solvelist.SolveListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final TimerMainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimerMainFragment timerMainFragment = this.fragment;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        SolveListFragment solvesFragment = timerMainFragment.getSolvesFragment();
        // When getSolvesFragment returns null the click is ignored, so requireContext is never
        // called on a missing fragment.
        if (solvesFragment != null) {
            Context requireContext = solvesFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            new SolveFilterDialog(requireContext, ((SolveListViewModel) solvesFragment.getRecyclerViewModel()).sessionState, new ConfigChangeHandler(solvesFragment)).show();
        }
    }

    public DialogClickListener(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
