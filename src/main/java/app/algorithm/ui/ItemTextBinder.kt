/*
 * Binds the session name through ContentBinder and the puzzle field through SessionCountBinder to
 * one SharedAlgorithmModel scope.
 */
package app.algorithm.ui

import android.view.View
import lib.reactor.BindingScope
import app.binding.bind

class ItemTextBinder(private val view: View) : Function1<BindingScope<SharedAlgorithmModel>, Unit> {
    override fun invoke(scope: BindingScope<SharedAlgorithmModel>) {
        bind(scope, SessionNameSelector, ContentBinder(view), null)
        bind(scope, PuzzleSelector, SessionCountBinder(view), null)
    }
}
