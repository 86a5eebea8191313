/*
 * Listens for ImmersionBar bar changes on an activity. It records the status bar height in
 * ScreenMetrics, sets the window's display-cutout mode when not in portrait on API 28 and later,
 * and broadcasts the change as a ScreenChangedAction.
 */
package app.events;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;
import app.core.ViewUtilsKt;
import app.cube.model.ScreenChangedAction;
import app.permission.ScreenMetrics;

public final class WindowInsetsListener implements com.gyf.immersionbar.OnBarListener {
    public final Activity activity;

    public WindowInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBarChange(com.gyf.immersionbar.BarProperties it) {
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        ScreenMetrics.statusBarHeight = it.getStatusBarHeight();
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check; portrait
        // changes leave the attributes alone.
        if (Build.VERSION.SDK_INT >= 28 && !it.isPortrait()) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributes, "activity.window.attributes");
            // 0 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT.
            attributes.layoutInDisplayCutoutMode = 0;
            // The copied attributes take effect only once they are set back on the window.
            activity.getWindow().setAttributes(attributes);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // Dispatched on every change after the height is stored, so receivers can read
        // ScreenMetrics.statusBarHeight.
        ViewUtilsKt.dispatchUpdate(new ScreenChangedAction(it));
    }
}
