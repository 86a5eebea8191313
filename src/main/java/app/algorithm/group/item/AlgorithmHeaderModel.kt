package app.algorithm.group.item

import cube.alg.ShapeSpec
import reactor.Model
import reactor.adapter.ItemHolder

/**
 * The state is created once here; initialState always returns that instance.
 */
class AlgorithmHeaderModel(serialization: String, header: ShapeSpec) : ItemHolder() {
    private val state = HeaderState(serialization, header)

    override fun initialState(): Model = state
}
