package app.solve.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BindingScope
import app.binding.EventBindScope
import app.binding.bindClick
import app.mvi.Model
import app.mvi.list.ViewHolder
import com.jakewharton.rxbinding2.view.clicks
import com.lastcube.app.R
import unnamed.SessionActionDialog

/** Shows the session's title in the row, again whenever it is renamed. */
class SolveTitleBinder(private val itemView: View) : (BindingScope<Model>) -> Unit {
    override fun invoke(scope: BindingScope<Model>) {
        scope.add({ (this as ItemSessionModel).title }, {
            itemView.findViewById<TextView>(R.id.title).text = this
        })
    }
}

/**
 * The row's buttons open the session's dialogs (SessionActionDialog's kinds): delete 0, edit
 * (rename) 1, clear 2, merge 3.
 */
class ActionButtonsBinder(
    private val itemView: View,
    private val delegate: SessionItemDelegate,
    private val viewModel: SessionViewModel,
    private val holder: ViewHolder
) : (EventBindScope) -> Unit {
    override fun invoke(scope: EventBindScope) {
        listOf(R.id.delete, R.id.edit, R.id.clear, R.id.merge).forEachIndexed { kind, id ->
            scope.bindClick({ view: ImageView -> view.clicks() }, itemView.findViewById<ImageView>(id)) {
                SessionActionDialog(kind, delegate, viewModel, holder).invoke()
            }
        }
    }
}
