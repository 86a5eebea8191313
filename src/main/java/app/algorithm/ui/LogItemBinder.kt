/*
 * Binds a session log row by routing the model's text through LogTextSelector into LogTextBinder.
 */
package app.algorithm.ui

import android.view.View
import app.mvi.BindingScope

class LogItemBinder(private val view: View) : (BindingScope<ItemSessionLogModel>) -> Unit
{
    override fun invoke(scope: BindingScope<ItemSessionLogModel>)
    {
        scope.bindSelected(LogTextSelector, LogTextBinder(view), null)
    }
}
