/*
 * Handles a tap on one color swatch of the case-color screen. Unless the screen's model is in
 * arrow mode, it sends a set-color action for the selected cases to the view model, then makes the
 * tapped color current and redraws the swatches.
 */
package app.algorithm.session;

import android.view.View;

import app.color.ThemeColor;
import app.events.SetPuzzleColor;
import com.milerix.app.ui.algorithm.create.SetCaseColorActivity;

import java.util.List;

public final class ColorPickListener implements View.OnClickListener {
    public final SetCaseColorActivity activity;
    public final ThemeColor color;

    public ColorPickListener(SetCaseColorActivity setCaseColorActivity, ThemeColor themeColor) {
        this.activity = setCaseColorActivity;
        this.color = themeColor;
    }

    @Override
    public final void onClick(View view) {
        SetCaseColorActivity activity = this.activity;
        ThemeColor themeColor = this.color;
        // In arrow mode the tap does nothing at all, not even changing the current color.
        if (!((SetCaseColorModel) activity.getViewModel().currentModel()).getArrowMode()) {
            List selected = activity.getSelectedCases();
            // With no cases selected no action is sent, but the current color still changes and
            // the swatches are redrawn.
            if (!selected.isEmpty()) {
                activity.getViewModel().getActions().onNext(new SetPuzzleColor(selected, themeColor));
            }
            activity.setCurrentColor(themeColor.currentColor());
            activity.refreshColors();
        }
    }
}
