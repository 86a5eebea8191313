package app.algorithm.ui

import app.data.model.AlgorithmSessionModel
import app.mvi.list.ItemHolder

class SessionLogViewModel(session: AlgorithmSessionModel) : ItemHolder()
{
    /**
     * Only the version log is kept; other session fields are dropped.
     */
    override val model = ItemSessionLogModel(session.versionLog)
}
