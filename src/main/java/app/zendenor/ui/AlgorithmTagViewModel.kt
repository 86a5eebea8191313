package app.zendenor.ui

import app.events.SetAlgorithmsToCase
import app.mvi.Mutation
import com.milerix.app.box.AlgorithmCase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * A case row of the list layout: besides what CasePresenter shows, the case's algorithms (up to
 * four, the shown one first), read off the main thread once the row's model is first observed.
 */
open class AlgorithmTagViewModel(case: AlgorithmCase) : CasePresenter(case)
{
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation>
    {
        @Suppress("UNCHECKED_CAST")
        val load = LoadRelatedSubscriber(this) as ObservableOnSubscribe<Mutation>
        return super.transformMutation(Observable.merge(mutation, Observable.create(load)))
    }

    override fun reduce(model: CaseModel, mutation: Mutation): CaseModel
    {
        if (mutation is SetAlgorithmsToCase) model.spans = mutation.list
        return super.reduce(model, mutation)
    }
}

/** The list row under the name its delegate uses. */
typealias NotationHolder = AlgorithmTagViewModel
