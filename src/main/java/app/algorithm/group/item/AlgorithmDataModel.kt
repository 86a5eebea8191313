/*
 * Item holder whose only state is one ItemCaseAlgorithmModel made of an id, an algorithm sequence
 * and a remark. Both public constructors build that model, and reduce hands it back unchanged for
 * every mutation.
 */
package app.algorithm.group.item

import com.milerix.app.box.AlgorithmData
import core.cube.AlgorithmSequence
import reactor.Model
import reactor.adapter.ItemHolder

class AlgorithmDataModel private constructor(private val itemModel: ItemCaseAlgorithmModel) : ItemHolder<Model>() {

    /**
     * Parses the stored serialization up front, when the holder is built, rather than when the row
     * is shown.
     */
    constructor(data: AlgorithmData) :
            this(ItemCaseAlgorithmModel(data.sid, AlgorithmSequence.parse(data.serialization), data.remark))

    constructor(id: String, algorithm: AlgorithmSequence, remark: String) :
            this(ItemCaseAlgorithmModel(id, algorithm, remark))

    override fun initialModel(): Model = itemModel

    override fun reduce(model: Model, mutation: app.mvi.Mutation): Model = model
}
