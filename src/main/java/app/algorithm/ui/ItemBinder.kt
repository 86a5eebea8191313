package app.algorithm.ui

import android.view.View
import android.widget.TextView
import app.binding.BindingScope
import app.mvi.Model
import com.lastcube.app.R

/**
 * Binds a tag row ([AlgorithmTagViewModel]): its algorithm text into R.id.content, drawn in the
 * tag's colour ([TagColorSelector]).
 */
class ItemBinder(private val view: View) : (BindingScope<Model>) -> Unit
{
    override fun invoke(scope: BindingScope<Model>)
    {
        scope.bindModel({ (this as ItemTagModel).algorithm }, ContentTextBinder(view), null)
        scope.bindModel({ TagColorSelector(this as ItemTagModel) }, {
            view.findViewById<TextView>(R.id.content).setTextColor(this)
        }, null)
    }
}
