/*
 * Treats the picked dialog row index as the theme mode and passes it to ThemeManager.
 */
package app.settings

import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog

object ProgressChangeHandler : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(de: MaterialDialog, which: Int, text: CharSequence) {
        ThemeManager.instance.setThemeMode(which)
    }
}
