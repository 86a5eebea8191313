/*
 * Runnable wrapper, so that a popup's dismiss call can be posted or scheduled.
 */
package app.cube.model;

public class DismissRunnable implements Runnable {
    public final Tooltip.Popup popup;

    public DismissRunnable(Tooltip.Popup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
