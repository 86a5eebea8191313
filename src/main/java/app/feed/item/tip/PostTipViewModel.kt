package app.feed.item.tip

import app.mvi.Model
import app.mvi.list.ItemHolder

class PostTipViewModel : ItemHolder() {
    /**
     * Starts without a model: initialModel returns null, not a default.
     */
    override fun initialModel(): Model? = null
}
