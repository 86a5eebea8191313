package app.ui.itemtitledescription

import app.mvi.Model
import app.mvi.list.ItemHolder

class TitleDescriptionItem(id: String, title: String, description: String, arrow: Boolean)
    : ItemHolder<Model>() {

    /**
     * The model is built once from the constructor arguments and never reassigned.
     */
    override val itemData = ItemTitleDescriptionModel(id, title, description, arrow)
}
