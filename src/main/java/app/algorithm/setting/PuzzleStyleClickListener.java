package app.algorithm.setting;

import android.view.View;

import com.milerix.app.ui.person.setting.algorithm.PuzzleStyleActivity;
import com.lastcube.app.R;

/**
 * On click, shows a style picker over the activity's current styles, with PuzzleStyleSelectHandler
 * handling the pick.
 */
public final class PuzzleStyleClickListener implements View.OnClickListener {
    public final PuzzleStyleActivity activity;

    public PuzzleStyleClickListener(PuzzleStyleActivity puzzleStyleActivity) {
        this.activity = puzzleStyleActivity;
    }

    @Override
    public final void onClick(View view) {
        PuzzleStyleActivity puzzleStyleActivity = this.activity;
        h3.o.c.i.e(puzzleStyleActivity, "this$0");
        b.a.a.e materialDialog = new b.a.a.e(puzzleStyleActivity, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.style, null, 2);
        b.a.a.m.g.s(materialDialog, null, puzzleStyleActivity.styles, null, false, new PuzzleStyleSelectHandler(puzzleStyleActivity), 12);
        materialDialog.show();
    }
}
