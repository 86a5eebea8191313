/*
 * Item holder for a list header whose model is a HeaderState built from a serialization and a
 * shape spec; reduce ignores every mutation.
 */
package app.algorithm.group.item

import cube.alg.ShapeSpec
import reactor.Model
import reactor.adapter.ItemHolder

class AlgorithmHeaderModel(serialization: String, header: ShapeSpec) : ItemHolder<Model>() {
    private val state = HeaderState(serialization, header)

    override fun initialModel(): Model = state

    override fun reduce(model: Model, mutation: app.mvi.Mutation): Model = model
}
