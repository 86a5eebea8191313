package app.ui.itemtitle

import app.mvi.Model
import app.mvi.list.ItemHolder

/**
 * Open for subclassing; icon defaults to 0, which TitleDelegate renders with no icon.
 */
open class TitleItem(title: String, icon: Int = 0)
    : ItemHolder<Model>() {

    override val itemData = ItemTitleModel(title, icon)
}
