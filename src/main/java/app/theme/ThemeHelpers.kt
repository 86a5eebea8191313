package app.theme

import app.permission.ThemeDisplay
import app.theme.model.Theme

/** Applies the theme now and on every change (the theme as receiver), as ThemeDisplay.observeTheme. */
fun observeTheme(observer: Theme.() -> Unit) = ThemeDisplay.observeTheme(null, observer)
