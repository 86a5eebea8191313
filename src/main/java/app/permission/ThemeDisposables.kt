package app.permission

import app.theme.model.Theme
import io.reactivex.disposables.CompositeDisposable

/** [observeTheme] with the theme as receiver, kept in these disposables. */
fun CompositeDisposable.observeTheme(block: Theme.() -> Unit) = observeTheme(this) { theme -> theme.block() }
