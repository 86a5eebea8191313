package lib.main.common.notation

import app.core.AppConfig
import app.theme.model.ThemeManager

/**
 * The finger a move is made with, one of the slots the algorithm settings offer; its colour is
 * what the move is drawn in. A finger without a colour draws in the theme's text colour.
 */
data class Finger(val id: Int, val name: String, val color: Int?) {

    val title: String get() = name

    fun color(): Int = color ?: ThemeManager.getTheme().textColor

    /**
     * The colour the algorithm colour settings give this slot, kept in the preferences under the
     * slot's id; without one it is [color].
     */
    var innerColor: Int?
        get() = AppConfig.prefs.getPrefs().let { if (it.contains(colorKey)) it.getInt(colorKey, 0) else color }
        set(value) = AppConfig.prefs.edit2 { if (value == null) remove(colorKey) else putInt(colorKey, value) }

    private val colorKey: String get() = "finger_color_$id"

    companion object {
        /** No finger chosen: what moves read back from text carry. */
        @JvmField
        val NONE = Finger(0, "", null)
    }
}
