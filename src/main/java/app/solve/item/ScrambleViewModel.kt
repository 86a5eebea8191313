/*
 * Carries a scramble string for its row; the model stays a fixed EmptyProfileModel because reduce
 * returns its input model for every mutation.
 */
package app.solve.item

import app.profile.EmptyProfileModel
import mvi.Model
import app.mvi.Mutation
import mvi.list.ItemHolder

class ScrambleViewModel(
    @JvmField val scramble: String
) : ItemHolder<Model>() {

    private val timerState = EmptyProfileModel()

    override fun initialModel(): Model {
        return timerState
    }

    override fun reduce(model: Model, mutation: Mutation): Model = model

}
