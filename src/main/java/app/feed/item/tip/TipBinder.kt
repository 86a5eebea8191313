/*
 * Binds tip fields into the row. Title and value go straight into their text views, and a null
 * value leaves the text empty. The top line follows TipFalseSelector, which yields false, so the
 * line stays hidden.
 */
package app.feed.item.tip

import android.view.View
import android.widget.TextView
import app.arch.BindingScope
import com.lastcube.app.R

class TipBinder(val view: View) : (BindingScope<ItemPostTipModel>) -> Unit {
    override fun invoke(scope: BindingScope<ItemPostTipModel>) {
        val titleBinder: (String?) -> Unit = { view.findViewById<TextView>(R.id.title).text = it }
        val valueBinder: (String?) -> Unit = { view.findViewById<TextView>(R.id.value).text = it }
        scope.add(ItemPostTipModel::title, titleBinder)
        scope.add(ItemPostTipModel::value, valueBinder)
        scope.add(TipFalseSelector, TipDividerBinder(view))
    }
}
