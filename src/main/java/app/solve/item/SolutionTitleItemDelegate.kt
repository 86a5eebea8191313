/*
 * Builds the solution title row: creation tints the title and the add icon with the theme's
 * secondary text color, and binding wires the add icon to an OpenAlgorithmClickListener that holds
 * the row's ScrambleViewModel2 and its view holder.
 */
package app.solve.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.permission.theme
import app.core.tintImage
import com.lastcube.app.R
import app.binding.createHolder as defaultViewHolder
import mvi.list.ItemDelegate
import mvi.list.ItemHolder
import mvi.list.ViewHolder

class SolutionTitleItemDelegate: ItemDelegate<ItemHolder<*>> {
    override fun bindViewHolder(
        viewHolder: ViewHolder,
        viewModel: ItemHolder<*>,
        position: Int
    ) {
        val m = viewModel as ScrambleViewModel2
        // Set again on every bind, so a recycled view's listener points at its current model and
        // holder.
        viewHolder.itemView.findViewById<ImageView>(R.id.add).setOnClickListener(OpenAlgorithmClickListener(m,viewHolder))
    }

    override fun createViewHolder(view: View, parentView: ViewGroup): ViewHolder {
        // 根据主题设置字体颜色
        theme {
            view.findViewById<TextView>(R.id.title).setTextColor(secondaryTextColor)
            tintImage(view.findViewById<ImageView>(R.id.add),secondaryTextColor)
        }
        return defaultViewHolder(view, parentView)
    }

    override fun layoutId(): Int {
        return R.layout.item_solve_solution_title
    }

}
