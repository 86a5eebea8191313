/*
 * Item holder for a divider whose model is fixed at the height given at construction.
 */
package app.dialog.rx

import mvi.Model
import app.mvi.Mutation
import mvi.adapter.ItemHolder

class DividerViewModel(height: Int) : ItemHolder<ItemDividerModel>() {
    private val dividerModel = ItemDividerModel(height)
    override fun initialModel(): ItemDividerModel = dividerModel
    /**
     * Every mutation returns the model unchanged, so the height never changes after creation.
     */
    override fun reduce(model: ItemDividerModel, mutation: Mutation): ItemDividerModel = model
}
