/*
 * Exposes a session's versionLog as a fixed log row. The reducer returns the model unchanged, so
 * the text never updates after creation.
 */
package app.algorithm.ui

import app.data.model.AlgorithmSessionModel
import app.mvi.item.ItemHolder

class SessionLogViewModel(session: AlgorithmSessionModel) : ItemHolder<ItemSessionLogModel>()
{
    private val itemModel = ItemSessionLogModel(session.versionLog)
    override fun initialModel() = itemModel
    override fun reduce(model: ItemSessionLogModel, mutation: app.mvi.Mutation) = model
}
