/*
 * Holds one algorithm tag for display and keeps its colour in step with tag-change events. The
 * tag's serialization is parsed into a styled algorithm string once, at construction. After that
 * only the colour changes, updated in place when a matching AlgorithmTagChanged event arrives.
 */
package app.algorithm.ui

import app.core.observeEvents as ofType
import app.core.sequence.AlgorithmSequence
import app.events.AlgorithmTagChanged
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.item.ItemHolder
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable

class AlgorithmTagViewModel(tag: AlgorithmTag) : ItemHolder<Model>()
{
    private val itemModel = ItemTagModel(tag.sid,
                                      tag.name,
                                      tag.color,
                                      AlgorithmSequence.parse(tag.serialization)
                                          .toSpannedString())

    /**
     * Merges the view's own mutations with global AlgorithmTagChanged events, keeping only those
     * that TagChangeFilter accepts for this holder.
     */
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> =
            Observable.merge(mutation, ofType<AlgorithmTagChanged>().filter(TagChangeFilter(this)))

    override fun initialModel(): Model = itemModel

    override fun reduce(currentState: Model, mutation: Mutation): Model
    {
        val state = currentState as ItemTagModel

        if(mutation is AlgorithmTagChanged)
        {
            // apply mutates and returns the same instance, so name and algorithm are kept and only
            // color changes.
            return state.apply {
                color = mutation.tag.color
            }
        }

        return state
    }
}
