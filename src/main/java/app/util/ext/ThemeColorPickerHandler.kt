package app.util.ext

import com.afollestad.materialdialogs.MaterialDialog

/** Hands the colour picked in the theme-aware colour picker to [action]. */
class ThemeColorPickerHandler(private val action: (Int?) -> Unit) : (MaterialDialog, Int) -> Unit {
    override fun invoke(dialog: MaterialDialog, color: Int) {
        action(color)
    }
}

/** The picker's "follow theme" button: no colour of its own, so [action] gets null. */
class FollowThemeHandler(private val action: (Int?) -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        action(null)
    }
}
