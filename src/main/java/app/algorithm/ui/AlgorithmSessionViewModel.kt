package app.algorithm.ui

import com.milerix.app.box.AlgorithmSession
import app.data.model.AlgorithmSessionModel
import app.mvi.list.ItemHolder

/**
 * Private primary constructor, so holders come only from an AlgorithmSession or an
 * AlgorithmSessionModel, both mapped to the same RoomViewModel.
 */
class AlgorithmSessionViewModel private constructor(override val model: RoomViewModel)
    : ItemHolder()
{
    constructor(session: AlgorithmSession) : this(RoomViewModel(session.sid,
                                                                session.userId,
                                                                session.puzzle,
                                                                session.name,
                                                                session.count,
                                                                session.versionCode,
                                                                session.isPublic,
                                                                session.created,
                                                                session.updated))

    /**
     * Same field order as the constructor above, except the id comes from session.id instead of
     * session.sid; keep the two argument lists in step.
     */
    constructor(session: AlgorithmSessionModel) : this(RoomViewModel(session.id,
                                                                     session.userId,
                                                                     session.puzzle,
                                                                     session.name,
                                                                     session.count,
                                                                     session.versionCode,
                                                                     session.isPublic,
                                                                     session.created,
                                                                     session.updated))
}
