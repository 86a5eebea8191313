/*
 * Item for a title-description row; the binder does not show its id.
 */
package app.ui.itemtitledescription

import lib.adapter.Model
import lib.adapter.delegate.ItemHolder

class TitleDescriptionItem(id: String, title: String, description: String, arrow: Boolean)
    : ItemHolder<Model>() {

    override val itemData = ItemTitleDescriptionModel(id, title, description, arrow)
}
