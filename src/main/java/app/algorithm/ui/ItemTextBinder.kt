package app.algorithm.ui

import android.view.View
import app.binding.BindingScope
import lib.reactor.binding.bind

/**
 * Feeds the session name into the content view and the puzzle into the session count view.
 */
class ItemTextBinder(private val view: View) : Function1<BindingScope, Unit> {
    override fun invoke(scope: BindingScope) {
        bind(scope, SessionNameSelector, ContentBinder(view), null)
        bind(scope, PuzzleSelector, SessionCountBinder(view), null)
    }
}
