/*
 * Delegate for item_content rows that show a ContentTextModel. Holder creation hands
 * ContentThemeSetter, which colours the content text, to ThemeDisplay.observeTheme and then builds
 * the default holder. Binding runs ContentBinder in the holder's binding scope so the model's
 * content fills the row.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import app.binding.bindItem
import app.binding.createHolder as createDefaultViewHolder
import com.lastcube.app.R
import app.permission.ThemeDisplay
import reactor.adapter.ItemDelegate
import reactor.adapter.ViewHolder
import app.mvi.list.bindingScope

class ContentItemAdapter : ItemDelegate<ContentTextModel> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        ThemeDisplay.observeTheme(null, ContentThemeSetter(view), 1)
        return createDefaultViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ContentTextModel, viewType: Int) {
        model.bindItem(viewHolder.bindingScope, ContentBinder(viewHolder.itemView))
    }

    override fun layoutId(): Int = R.layout.item_content
}
