package app.feed.item.tip

import app.mvi.Mutation
import app.arch.list.ItemHolder

class PostTipViewModel : ItemHolder<ItemPostTipModel>() {
    /**
     * Starts with an empty tip: no title, no value, no top divider.
     */
    override fun initialModel(): ItemPostTipModel = ItemPostTipModel()

    override fun reduce(model: ItemPostTipModel, mutation: Mutation): ItemPostTipModel = model
}
