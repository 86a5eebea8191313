/*
 * When an animation ends, calls the popup's dismiss listener if one is set; the other animation
 * events use the adapter's empty defaults.
 */
package app.cube.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final Tooltip.Popup popup;

    public DismissAnimatorListener(Tooltip.Popup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (popup.dismissListener != null) {
            popup.dismissListener.onDismiss(popup);
        }
    }
}
