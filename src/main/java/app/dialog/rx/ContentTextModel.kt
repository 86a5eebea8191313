package app.dialog.rx

import app.mvi.Model
import app.mvi.list.ItemHolder

/**
 * The model is created once; initialState always returns that instance.
 */
class ContentTextModel(content: String) : ItemHolder() {
    private val model = ItemTextModel(content)

    override fun initialState(): Model = model
}
