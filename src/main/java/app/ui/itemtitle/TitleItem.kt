/*
 * Item for a title row; the default icon code 0 hides the icon.
 */
package app.ui.itemtitle

import lib.adapter.Model
import lib.adapter.delegate.ItemHolder

open class TitleItem(title: String, icon: Int = 0)
    : ItemHolder<Model>() {

    override val itemData = ItemTitleModel(title, icon)
}
