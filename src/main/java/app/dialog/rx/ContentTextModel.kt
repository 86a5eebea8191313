/*
 * Item holder for a static text row: its model is an ItemTextModel of the given content, and
 * reduce returns that model unchanged.
 */
package app.dialog.rx

import reactor.Model
import app.mvi.Mutation
import reactor.adapter.ItemHolder

class ContentTextModel(content: String) : ItemHolder<ItemTextModel>() {
    private val textModel = ItemTextModel(content)

    override fun initialModel(): ItemTextModel = textModel
    override fun reduce(model: ItemTextModel, mutation: Mutation): ItemTextModel = model
}
