/*
 * Item holder for a scramble's generated-content row: it starts from an empty SolveCrossModel,
 * answers EmptyAction2 by running the scramble through JoinedDescriptionMapper and
 * StringToItemMapper into a mutation, and copies a SetContent's content into the model's cross.
 * Other events go to the base handler.
 */
package app.solve.item

import app.core.just
import app.events.EmptyAction2
import app.events.SetContent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mvi.Event
import mvi.Model
import mvi.Mutation
import mvi.list.ItemHolder

class SolutionViewModel(
    private val scramble: String
) : ItemHolder<SolveCrossModel>() {
    private val initialModel = SolveCrossModel("")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getInitialModel(): SolveCrossModel {
        return initialModel
    }

    override fun handleEvent(event: Event): Observable<Mutation> {
        // Builds the content for the scramble on the computation scheduler
        if (event == EmptyAction2) return scramble.just().map(JoinedDescriptionMapper.INSTANCE).subscribeOn(
            Schedulers.computation()).map<Mutation>(StringToItemMapper.INSTANCE)

        return super.handleEvent(event)
    }

    override fun reduce(model: SolveCrossModel, mutation: Mutation): SolveCrossModel {
        val m = model as SolveCrossModel
        when (mutation) {
            is SetContent -> {
                // The shared model is changed in place and that same instance is returned, so
                // getInitialModel also sees the new cross; other mutations leave it untouched.
                m.cross = mutation.content
            }
            else ->{}
        }
        return m
    }
}
