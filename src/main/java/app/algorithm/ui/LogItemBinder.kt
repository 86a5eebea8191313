package app.algorithm.ui

import android.view.View
import app.binding.bindSelected
import app.binding.BindingScope

class LogItemBinder(private val view: View) : (BindingScope) -> Unit
{
    override fun invoke(scope: BindingScope)
    {
        // Only the log text is bound; colors come from SessionLogThemeBinder.
        scope.bindSelected(LogTextSelector, LogTextBinder(view), null)
    }
}
