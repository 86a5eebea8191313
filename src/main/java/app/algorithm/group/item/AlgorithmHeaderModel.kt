package app.algorithm.group.item

import cube.alg.ShapeSpec
import app.mvi.Model
import app.mvi.list.ItemHolder

/**
 * The state is created once here; initialState always returns that instance.
 */
class AlgorithmHeaderModel(serialization: String, header: ShapeSpec) : ItemHolder() {
    private val state = HeaderState(serialization, header)

    override fun initialState(): Model = state
}
