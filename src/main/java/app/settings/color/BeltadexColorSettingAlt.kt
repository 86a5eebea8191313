package app.settings.color

import android.content.Context
import app.core.dp
import app.feed.mapper.color.ColorSettingView
import app.feed.mapper.color.BeltadexColorViewAlt
import com.lastcube.app.R

class BeltadexColorSettingAlt(val darkMode: Boolean) : ColorViewBinder() {
    override fun createColorView(context: Context): ColorSettingView {
        // The size stays 200dp like BeltadexColorSetting, because both use one layout; only the
        // view class differs.
        return BeltadexColorViewAlt(context, darkMode, 200.dp)
    }

    // Shares the beltadex item layout.
    override val layoutRes: Int
        get() = R.layout.item_setting_beltadex_color
}
