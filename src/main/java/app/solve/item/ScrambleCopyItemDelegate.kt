/*
 * Builds the scramble-copy row: on creation the title and icon take the theme's secondary text
 * color, and on binding the icon gets a CopyFieldClickListener that holds the row's
 * ScrambleViewModel, which carries the scramble string.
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

class ScrambleCopyItemDelegate : ItemDelegate<ItemHolder<*>> {
    override fun bindViewHolder(
        viewHolder: ViewHolder,
        viewModel: ItemHolder<*>,
        position: Int
    ) {
        val m = viewModel as ScrambleViewModel
        // The listener is replaced on every bind, so a recycled view acts on its current row's
        // model rather than on a previous one.
        viewHolder.itemView.findViewById<ImageView>(R.id.icon).setOnClickListener(CopyFieldClickListener(m))
    }

    override fun createViewHolder(view: View, parentView: ViewGroup): ViewHolder {
        // 根据主题设置字体颜色
        theme {
            view.findViewById<TextView>(R.id.title).setTextColor(secondaryTextColor)
            tintImage(view.findViewById<ImageView>(R.id.icon),secondaryTextColor)
        }
        return defaultViewHolder(view, parentView)
    }

    override fun layoutId(): Int {
        return R.layout.item_solve_scramble_copy
    }

}
