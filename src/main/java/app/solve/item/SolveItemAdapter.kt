package app.solve.item

import android.view.View
import android.widget.TextView
import app.core.createDrawable
import app.core.dpToPx
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A cell of the solve grid: the time on a rounded background, outlined while the solve is
 * selected, a dot when it has a remark, and up to three tag colours under it.
 */
class SolveItemAdapter : ItemDelegate<SolveViewModel> {

    override val layoutId: Int get() = R.layout.item_solve

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: SolveViewModel, position: Int) {
        val view = viewHolder.itemView
        view.setOnLongClickListener(SelectionStarter(viewModel))
        viewModel.model
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bind(view, it) }
            .let { viewHolder.disposables.add(it) }
    }

    private fun bind(view: View, model: ItemSolveModel) {
        val theme = ThemeManager.instance.theme
        view.findViewById<TextView>(R.id.seconds).apply {
            text = model.content
            setTextColor(theme.primaryTextColor)
            background = if (model.isSelected) {
                createDrawable(theme.accentColor, 2.dpToPx())
            } else {
                createDrawable(theme.dividerColor, 2.dpToPx())
            }
        }
        view.findViewById<View>(R.id.remark).apply {
            visibility = if (model.comment) View.VISIBLE else View.GONE
            background = createDrawable(theme.accentColor, 3.dpToPx())
        }
        TagsBinder(view).invoke(model.tags)
    }
}
