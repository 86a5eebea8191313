/*
 * Click listener that dismisses the popup on a click, but only while its dismissOnTap flag is set
 * at click time.
 */
package app.cube.model;

import android.view.View;

public class ClickDismissListener implements View.OnClickListener {
    public final Tooltip.Popup popup;

    public ClickDismissListener(Tooltip.Popup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.dismissOnTap) {
            popup.dismiss();
        }
    }
}
