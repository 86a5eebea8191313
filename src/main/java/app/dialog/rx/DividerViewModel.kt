package app.dialog.rx

import mvi.Model
import mvi.adapter.ItemHolder

/**
 * The model is built once here, so the height cannot change later. It is written to
 * layoutParams.height, so it is in pixels.
 */
class DividerViewModel(height: Int) : ItemHolder() {
    override val model: Model = ItemDividerModel(height)
}
