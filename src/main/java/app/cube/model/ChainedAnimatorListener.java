/*
 * Animator listener that, when an animation ends, forwards the end event to the wrapped listener
 * first and then calls the popup's close listener if one is set.
 */
package app.cube.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ChainedAnimatorListener extends AnimatorListenerAdapter {
    public final Tooltip.Popup popup;
    public final Animator.AnimatorListener listener;

    public ChainedAnimatorListener(Tooltip.Popup popup, Animator.AnimatorListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        listener.onAnimationEnd(animation);
        if (popup.closeListener != null) {
            popup.closeListener.onClose(popup);
        }
    }
}
