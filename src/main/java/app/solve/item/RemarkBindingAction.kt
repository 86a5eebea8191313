/*
 * Fills the remark EditText with the text from RemarkTextMapper; the binding is given
 * TakeFirstMapper, which keeps only the first emission of an observable.
 */
package app.solve.item

import android.view.View
import android.widget.EditText
import com.lastcube.app.R
import app.binding.BindingScope as ModelBindingScope

/** The scope of the remark row's bindings. */
private typealias BindingScope = ModelBindingScope<ItemSolveDetailRemarkModel>

class RemarkBindingAction(private val itemView: View) : (BindingScope) -> Unit {
    override fun invoke(bindingScope: BindingScope) {
        bindingScope.add(RemarkTextMapper,{itemView.findViewById<EditText>(R.id.remark).setText(this)}, TakeFirstMapper)
    }
}
