package app.solve.item

import app.core.just
import app.events.EmptyAction2
import app.events.SetContent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder

class SolutionViewModel(
    private val scramble: String
) : ItemHolder() {
    /**
     * The cross starts empty, so the first bind triggers EmptyAction2.
     */
    private val initialModel = SolveCrossModel("")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getModel(): Model {
        return initialModel
    }

    override fun handleEvent(event: Event): Observable<Mutation> {
        // Builds the content for the scramble on the computation scheduler
        if (event == EmptyAction2) return scramble.just().map(JoinedDescriptionMapper).subscribeOn(
            Schedulers.computation()).map(StringToItemMapper)

        return super.handleEvent(event)
    }

    override fun applyMutation(model: Model, mutation: Mutation): Model {
        val m = model as SolveCrossModel
        when (mutation) {
            is SetContent -> {
                // A non-empty cross stops further rebuild requests on rebind.
                m.cross = mutation.content
            }
            else ->{}
        }
        return m
    }
}
