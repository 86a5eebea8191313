package app.solve.item

import app.profile.EmptyProfileModel
import app.mvi.Model
import app.mvi.list.ItemHolder

class ScrambleViewModel(
    private val scramble: String
) : ItemHolder() {

    private val timerState = EmptyProfileModel()

    /**
     * The item's model is always the same EmptyProfileModel.
     */
    override fun getModel(): Model {
        return timerState
    }

}
