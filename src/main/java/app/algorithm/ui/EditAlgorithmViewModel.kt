package app.algorithm.ui

import app.core.toObservable
import app.cube.model.SetCaseSelectedAction
import app.events.AlgorithmDataChanged
import app.events.SetBooleanValue
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import io.reactivex.Observable

/**
 * One algorithm of a case in the algorithm editor. A tap on a row of the same case selects this
 * row or clears it (ItemIdPredicate, ItemStateMapper); a change of this algorithm (an edit) shows
 * its new text (SessionIdPredicate).
 */
class EditAlgorithmViewModel(override val itemData: ItemEditAlgorithmModel) : ItemHolder<ItemEditAlgorithmModel>() {

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> =
        Observable.merge(
            mutation,
            SetCaseSelectedAction::class.java.toObservable().filter(ItemIdPredicate(this)).map(ItemStateMapper(this)),
            AlgorithmDataChanged::class.java.toObservable().filter(SessionIdPredicate(this)).map { it as Mutation }
        )

    /** Changes the model in place, as the row binders read it, and returns it. */
    override fun reduce(model: ItemEditAlgorithmModel, mutation: Mutation): ItemEditAlgorithmModel = model.apply {
        when (mutation) {
            is SetBooleanValue -> selected = mutation.value
            is AlgorithmDataChanged -> {
                serialization = mutation.algorithm.serialize(puzzle)
                algorithm = mutation.algorithm.toSpannedString()
            }
        }
    }
}
