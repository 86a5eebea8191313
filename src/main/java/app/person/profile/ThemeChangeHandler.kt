/*
 * Dialog list-selection callback that passes the chosen index to ThemeManager.setThemeMode.
 */
package app.person.profile

import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog

val ThemeChangeHandler = { _: MaterialDialog, i: Int, _: CharSequence ->
  ThemeManager.setThemeMode(i)
  Unit
}
