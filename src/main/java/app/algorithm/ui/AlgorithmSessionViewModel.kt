/*
 * Wraps a stored algorithm session as a list-item holder whose state never changes. Two secondary
 * constructors copy the same nine fields from either the AlgorithmSession entity or the
 * AlgorithmSessionModel data class into one SharedAlgorithmModel. The delegate therefore sees one
 * shape whatever the source.
 */
package app.algorithm.ui

import com.milerix.app.box.AlgorithmSession
import app.data.model.AlgorithmSessionModel
import app.mvi.item.ItemHolder

/**
 * Private primary constructor, so holders come only from an AlgorithmSession or an
 * AlgorithmSessionModel, both mapped to the same SharedAlgorithmModel.
 */
class AlgorithmSessionViewModel private constructor(private val itemModel: SharedAlgorithmModel)
    : ItemHolder<SharedAlgorithmModel>()
{
    override fun initialModel() = itemModel
    /**
     * Returns the incoming model unchanged, so any mutation sent to this holder leaves the item as
     * it was built.
     */
    override fun reduce(model: SharedAlgorithmModel, mutation: app.mvi.Mutation) = model
    /**
     * Entity path: the identifier is taken from sid.
     */
    constructor(session: AlgorithmSession) : this(SharedAlgorithmModel(session.sid,
                                                                session.userId,
                                                                session.puzzle,
                                                                session.name,
                                                                session.count,
                                                                session.versionCode,
                                                                session.isPublic,
                                                                session.created,
                                                                session.updated))

    /**
     * Data-model path: the identifier is taken from id. The arguments are positional, so their
     * order must match the entity constructor field for field.
     */
    constructor(session: AlgorithmSessionModel) : this(SharedAlgorithmModel(session.id,
                                                                     session.userId,
                                                                     session.puzzle,
                                                                     session.name,
                                                                     session.count,
                                                                     session.versionCode,
                                                                     session.isPublic,
                                                                     session.created,
                                                                     session.updated))
}
