package app.permission

import com.milerix.base.base.BaseApplication

/**
 * Screen sizes of ScreenMetrics.kt as one object. [statusBarHeight] starts from the platform dimen
 * and [cutoutHeight] from zero; window-inset and notch listeners overwrite them.
 */
object ScreenMetrics {

    @JvmField
    var statusBarHeight: Int = app.permission.statusBarHeight

    /** Height of the display cutout (notch), 0 when there is none. */
    @JvmField
    var cutoutHeight: Int = 0

    /** Read on every use, so it follows rotation. */
    val screenWidth: Int
        get() = BaseApplication.getInstance().resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = BaseApplication.getInstance().resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = screenWidth

    @JvmStatic
    fun screenHeight(): Int = screenHeight
}
