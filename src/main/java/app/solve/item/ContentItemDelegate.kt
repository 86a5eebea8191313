/*
 * Shows the row for a scramble's generated content: creating a view colors the content text from
 * the theme, and binding ties a SolutionViewModel to the row through CrossBinder.
 */
package app.solve.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.permission.theme
import app.events.EmptyAction2
import com.lastcube.app.R
import app.binding.bindModel
import app.binding.createHolder as defaultViewHolder
import mvi.list.ItemDelegate
import mvi.list.ItemHolder
import mvi.list.ViewHolder

class ContentItemDelegate : ItemDelegate<ItemHolder<*>> {
    override fun bindViewHolder(
        viewHolder: ViewHolder,
        viewModel: ItemHolder<*>,
        position: Int
    ) {
        val iH = viewModel as SolutionViewModel
        bindModel(iH,viewHolder.scope,CrossBinder(viewHolder.itemView))
        val vM = iH.currentModel() as SolveCrossModel
        // An empty cross means nothing has been generated yet, so EmptyAction2 asks
        // SolutionViewModel to build it; a model that is already filled skips this on rebinding.
        if (vM.cross.isEmpty()){
            iH.action.accept(EmptyAction2)
        }
    }

    override fun createViewHolder(view: View, parentView: ViewGroup): ViewHolder {
        // 根据主题设置字体颜色
        theme {
            view.findViewById<TextView>(R.id.content).setTextColor(primaryTextColor)
        }
        return defaultViewHolder(view, parentView)
    }

    override fun layoutId(): Int {
        return R.layout.item_content
    }

}
