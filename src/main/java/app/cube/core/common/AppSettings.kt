package app.cube.core.common

import android.preference.PreferenceManager
import app.net.header.AppInfo
import com.milerix.base.base.BaseApplication

/**
 * storedVersion is the app version saved (pref "98b4892d") when the app first ran.
 */
object AppSettings {
    var storedVersion: Int = PreferenceManager.getDefaultSharedPreferences(BaseApplication.context).getInt("98b4892d", 0)

    fun currentVersion(): Int = AppInfo.versionCode
}
