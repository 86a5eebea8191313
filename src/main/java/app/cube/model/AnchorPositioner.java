/*
 * Positions a tooltip popup beside its anchor view inside a container. run converts the anchor's
 * rectangle into container coordinates, adds the popup at wrap-content size, and then waits for
 * the popup's first pre-draw, when its measured width is known. That callback makes a horizontal
 * adjustment so the popup stays within the container width: it narrows the popup for LEFT or
 * RIGHT, or shifts the bounds for TOP or BOTTOM. If nothing was adjusted it places the popup at
 * once; otherwise LayoutPreDrawListener places it on the next pre-draw.
 */
package app.cube.model;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Calculates the position for a popup given an anchor View. Accounts for margins
 * on the popup and keeps the popup within the view hierarchy.
 */
public class AnchorPositioner implements Runnable {
    /**
     * Supplies both the anchor measured in run and the popup that is added and placed.
     */
    public final Tooltip host;
    public final ViewGroup container;

    public AnchorPositioner(Tooltip host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void run() {
        Rect anchorRect = new Rect();
        host.anchor.getGlobalVisibleRect(anchorRect);

        Rect containerRect = new Rect();
        Point containerOffset = new Point();
        container.getGlobalVisibleRect(containerRect, containerOffset);

        int[] location = new int[2];
        host.anchor.getLocationOnScreen(location);
        // Only the left edge is replaced with the anchor's on-screen x; right, top and bottom stay
        // from the visible rect.
        anchorRect.left = location[0];
        // Moves into container space, e.g. anchor at (300,500) with container offset (0,200)
        // becomes (300,300).
        anchorRect.offset(-containerOffset.x, -containerOffset.y);

        // The popup's width is only known after layout, hence the pre-draw listener below.
        container.addView(host.popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        host.popup.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Tooltip.Popup popup = host.popup;
                int containerWidth = container.getWidth();
                popup.viewRect = new Rect(anchorRect);
                Rect bounds = new Rect(anchorRect);
                Tooltip.Align center = Tooltip.Align.CENTER;
                popup.getGlobalVisibleRect(new Rect());
                ViewGroup.LayoutParams layoutParams = popup.getLayoutParams();
                // Stays true only when an adjustment was made, which defers placement one more
                // pre-draw.
                boolean changed = true;
                // Shrink or shift the popup so that it stays inside the container
                adjust:
                {
                    if (popup.position == Tooltip.Position.LEFT) {
                        int left = bounds.left;
                        // LEFT too wide: width becomes the space left of the anchor minus 30 and
                        // the margin, e.g. left 200, margin 10 gives 160.
                        if (popup.getWidth() > left) {
                            layoutParams.width = left - 30 - popup.margin;
                            break adjust;
                        }
                    }
                    if (popup.position == Tooltip.Position.RIGHT) {
                        // RIGHT too wide: e.g. container 1080, anchor right 900, margin 10 gives
                        // width 140.
                        if (popup.getWidth() + bounds.right > containerWidth) {
                            layoutParams.width = containerWidth - bounds.right - 30 - popup.margin;
                            break adjust;
                        }
                    }
                    Tooltip.Position position = popup.position;
                    if (position != Tooltip.Position.TOP && position != Tooltip.Position.BOTTOM) {
                        changed = false;
                    } else {
                        int left = bounds.left;
                        int right = bounds.right;
                        // Centered popup overflows the right side: e.g. center 1000, width 300,
                        // container 1080 gives overflow 70, so both edges move 70 left.
                        if (bounds.centerX() + popup.getWidth() / 2.0F > containerWidth) {
                            float overflow = bounds.centerX() + popup.getWidth() / 2.0F - containerWidth;
                            left = (int) (left - overflow);
                            right = (int) (right - overflow);
                            popup.setAlign(center);
                        } else if (bounds.centerX() - popup.getWidth() / 2.0F < 0.0F) {
                            float overflow = -(bounds.centerX() - popup.getWidth() / 2.0F);
                            left = (int) (left + overflow);
                            right = (int) (right + overflow);
                            popup.setAlign(center);
                        } else {
                            changed = false;
                        }
                        // Clamps the shifted bounds to 0 and the container width.
                        bounds.left = left < 0 ? 0 : left;
                        bounds.right = right <= containerWidth ? right : containerWidth;
                    }
                }
                popup.setLayoutParams(layoutParams);
                popup.postInvalidate();
                if (!changed) {
                    popup.placeAt(bounds);
                } else {
                    popup.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(popup, bounds));
                }
                // Removed so this runs once; returning false cancels this draw pass.
                host.popup.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }
}
