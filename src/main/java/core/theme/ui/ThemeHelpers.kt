package core.theme.ui

import app.theme.model.Theme

/** Applies the current theme once (the theme as receiver), as app.permission.theme does. */
fun theme(block: Theme.() -> Unit) = app.permission.theme(null, block)
