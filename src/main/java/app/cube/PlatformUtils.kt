package app.cube

import app.core.dispatchUpdate
import app.core.getResString as resString

/**
 * Resource strings and the update bus, as the settings screens' Java handlers reach them.
 */
object PlatformUtils {
    @JvmStatic
    fun getResString(resId: Int): String = resString(resId)

    /** Posts the event to the app's update bus, like dispatchUpdate. */
    @JvmStatic
    fun post(event: Any) {
        dispatchUpdate(event)
    }
}
