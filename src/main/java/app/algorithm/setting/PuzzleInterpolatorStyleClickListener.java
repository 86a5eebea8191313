package app.algorithm.setting;

import android.view.View;

import com.milerix.app.ui.person.setting.algorithm.PuzzleInterpolatorActivity;
import com.lastcube.app.R;

/**
 * On click, shows a style picker over the activity's styles; PuzzleInterpolatorSelectHandler
 * receives the choice.
 */
public final class PuzzleInterpolatorStyleClickListener implements View.OnClickListener {
    public final PuzzleInterpolatorActivity activity;

    public PuzzleInterpolatorStyleClickListener(PuzzleInterpolatorActivity puzzleInterpolatorActivity) {
        this.activity = puzzleInterpolatorActivity;
    }

    @Override
    public final void onClick(View view) {
        PuzzleInterpolatorActivity puzzleInterpolatorActivity = this.activity;
        h3.o.c.i.e(puzzleInterpolatorActivity, "this$0");
        b.a.a.e materialDialog = new b.a.a.e(puzzleInterpolatorActivity, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.style, null, 2);
        // styles is read at click time, so changes to the activity's list appear in the next
        // dialog.
        b.a.a.m.g.s(materialDialog, null, puzzleInterpolatorActivity.styles, null, false, new PuzzleInterpolatorSelectHandler(puzzleInterpolatorActivity), 12);
        materialDialog.show();
    }
}
