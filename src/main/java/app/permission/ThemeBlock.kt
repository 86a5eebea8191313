package app.permission

import app.theme.model.Theme
import io.reactivex.disposables.CompositeDisposable

/**
 * observeTheme with the theme as receiver: theme { primaryTextColor }. The current theme is
 * applied at once; later changes only when disposables are given.
 */
fun theme(disposables: CompositeDisposable? = null, block: Theme.() -> Unit) =
    observeTheme(disposables) { it.block() }
