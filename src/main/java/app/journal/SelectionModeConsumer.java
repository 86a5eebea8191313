/*
 * Switches the day journal in or out of selection mode from an emitted flag. Entering sets the
 * count label to one solve. The activity's selectMode field follows the flag, and the delete bar
 * fades in or out over 250 ms.
 */
package app.journal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import io.reactivex.functions.Consumer;

import app.core.ViewUtilsKt;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.lastcube.app.R;

public final class SelectionModeConsumer implements Consumer {
    public final DayJournalActivity activity;

    public SelectionModeConsumer(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final void accept(Object o) {
        Boolean selecting = (Boolean) o;
        DayJournalActivity dayJournalActivity = this.activity;
        // The count starts at 1; SolveSelectConsumer parses the leading number of this text, so
        // the label must keep the form of a number, a space, then the word.
        if (selecting.booleanValue()) {
            ((TextView) dayJournalActivity.findViewById(R.id.selectCount)).setText("1 " + ViewUtilsKt.getResString(R.string.solves));
        }
        dayJournalActivity.selectMode = selecting.booleanValue();
        LinearLayout mainLayout = (LinearLayout) dayJournalActivity.findViewById(R.id.mainLayout);
        // Fade the delete bar in or out.
        TransitionSet transitionSet = new TransitionSet();
        Transition fade = new Fade(3);
        LinearLayout deleteLayout = (LinearLayout) dayJournalActivity.findViewById(R.id.deleteLayout);
        fade.addTarget(deleteLayout);
        transitionSet.addTransition(fade);
        transitionSet.setDuration(250L);
        // beginDelayedTransition has to run before the visibility change below, or that change is
        // not animated.
        TransitionManager.beginDelayedTransition(mainLayout, transitionSet);
        View deleteView = (LinearLayout) dayJournalActivity.findViewById(R.id.deleteLayout);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar takes up no space.
        deleteView.setVisibility(selecting.booleanValue() ? 0 : 8);
    }
}
