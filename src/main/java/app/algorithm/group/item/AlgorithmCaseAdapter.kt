/*
 * Supplies item_case_thumbnail rows for AlgorithmHeaderModel items in a delegate-based list.
 * Holder creation hands ArrowThemeSetter, which tints the row's arrow, to
 * ThemeDisplay.observeTheme and then builds the default holder. Binding runs ThumbnailViewBinding
 * in the holder's binding scope.
 */
package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import app.binding.bindItem
import app.binding.createHolder as createDefaultViewHolder
import com.lastcube.app.R
import app.permission.ThemeDisplay
import reactor.adapter.ItemDelegate
import reactor.adapter.ViewHolder

class AlgorithmCaseAdapter : ItemDelegate<AlgorithmHeaderModel> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        ThemeDisplay.observeTheme(null, ArrowThemeSetter(view), 1)
        return createDefaultViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: AlgorithmHeaderModel, viewType: Int) {
        model.bindItem(viewHolder.bindingScope, ThumbnailViewBinding(viewHolder.itemView))
    }

    override fun layoutId(): Int = R.layout.item_case_thumbnail
}
