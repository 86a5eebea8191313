package app.settings.color

import android.content.Context
import app.core.dp
import app.feed.mapper.color.ColorSettingView
import app.feed.mapper.color.BeltadexColorView
import com.lastcube.app.R

class BeltadexColorSetting(val darkMode: Boolean) : ColorViewBinder() {
    override fun createColorView(context: Context): ColorSettingView {
        // The beltadex preview is 200dp, matching BeltadexColorSettingAlt so both fit one layout.
        return BeltadexColorView(context, darkMode, 200.dp)
    }

    override val layoutRes: Int
        get() = R.layout.item_setting_beltadex_color
}
