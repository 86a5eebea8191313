/*
 * One-shot pre-draw listener that places the popup at bounds computed earlier, then unregisters
 * itself and cancels that draw pass by returning false.
 */
package app.cube.model;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Tooltip.Popup popup;
    public final Rect bounds;

    public LayoutPreDrawListener(Tooltip.Popup popup, Rect bounds) {
        this.popup = popup;
        this.bounds = bounds;
    }

    @Override
    public boolean onPreDraw() {
        popup.placeAt(bounds);
        popup.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
