package app.zendenor.ui

import app.events.SetAlgorithmsToCase
import app.mvi.Event
import app.mvi.Mutation
import com.milerix.app.box.AlgorithmCase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * A case row of the list layout: besides what CasePresenter shows, the case's algorithms (up to
 * four, the selected one first), read once off the main thread when the row first loads.
 */
open class AlgorithmTagViewModel(case: AlgorithmCase) : CasePresenter(case)
{
    private var related = false

    override fun handleEvent(event: Event): Observable<Mutation>
    {
        val own = super.handleEvent(event)
        if (related) return own
        related = true
        @Suppress("UNCHECKED_CAST")
        val load = LoadRelatedSubscriber(this) as ObservableOnSubscribe<Mutation>
        return Observable.merge(own, Observable.create(load))
    }

    override fun reduce(model: CaseModel, mutation: Mutation): CaseModel
    {
        if (mutation is SetAlgorithmsToCase) model.spans = mutation.list
        return super.reduce(model, mutation)
    }
}

/** The list row under the name its delegate uses. */
typealias NotationHolder = AlgorithmTagViewModel
