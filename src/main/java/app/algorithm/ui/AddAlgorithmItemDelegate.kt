package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.createViewHolderFor
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R

/**
 * A key of the algorithm editor: a tap adds the key's step, then offers its variants in the
 * editor's variant row, which shows none when the key has none (ModifyListClickListener).
 */
class AddAlgorithmItemDelegate : ItemDelegate<ItemHolder<*>> {

    override fun createViewHolder(view: View, parent: ViewGroup) = createViewHolderFor(this, view, parent)

    override val layoutId = R.layout.item_add_algorithm

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder<*>, position: Int) {
        val key = (viewModel as AddAlgorithmViewModel).currentModel()
        val text = viewHolder.itemView.findViewById<TextView>(R.id.algorithm)
        text.text = key.label
        text.setTextColor(ThemeManager.getTheme().textColor)
        text.setOnClickListener(key.algorithms.firstOrNull()?.let { ModifyListClickListener(it, viewModel) })
    }
}
