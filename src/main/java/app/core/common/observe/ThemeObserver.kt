package app.core.common.observe

import app.permission.observeTheme
import app.theme.model.Theme
import io.reactivex.disposables.CompositeDisposable

/**
 * observeTheme with the theme as the block's receiver: the block runs with the current theme, then
 * on each later change while [disposables] lives.
 */
fun theme(disposables: CompositeDisposable?, action: Theme.() -> Unit) = observeTheme(disposables) { it.action() }
