package base.app.common.data.puzzle.prefs

import app.color.ThemeColor

/**
 * A colour setting's stored value, kept by its [ThemeColor]: the value the colour rows show
 * (ArrowColorSetting, TextColorSetting, DefaultColorSetting, SideColorSetting) is the one written here.
 */
class ThemeColorPreference(private val themeColor: ThemeColor) {

    fun get(): Int = themeColor.currentColor()

    fun set(color: Int) = themeColor.saveColor(color)
}

/** The arrows' colour. */
object ArrowColorPref {
    @JvmField val preference = ThemeColorPreference(ThemeColor.PrimaryTextDown)
}

/** The algorithm text colour. */
object TextColorPref {
    @JvmField val preference = ThemeColorPreference(ThemeColor.Grey800)
}

/** The default sticker colour. */
object DefaultColorPref {
    @JvmField val preference = ThemeColorPreference(ThemeColor.GrayColor)
}

/** The side colour. */
object SideColorPref {
    @JvmField val preference = ThemeColorPreference(ThemeColor.PrimaryTextDay)
}
