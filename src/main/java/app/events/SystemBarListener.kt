package app.events

import android.app.Activity
import com.gyf.immersionbar.OnBarListener

/**
 * The bar listener that [BackgroundManager.applyImmersionBar] installs: [WindowInsetsListener]
 * (stores the status bar height, sets the default cutout mode in landscape from API 28, then posts
 * the orientation and status bar height as a ScreenChangedAction).
 */
class SystemBarListener(activity: Activity) : OnBarListener by WindowInsetsListener(activity)
