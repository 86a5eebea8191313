package app.zendenor.ui

import app.core.toObservable
import app.events.AddAlgorithmsSuccess
import app.events.AlgorithmDataChanged
import app.events.AlgorithmDeleted
import app.events.SetAlgorithmsToCase
import app.mvi.Mutation
import com.milerix.app.box.AlgorithmCase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * A case row of the list layout: besides what CasePresenter shows, the case's algorithms (up to
 * four, the shown one first), read off the main thread once the row's model is first observed,
 * and read again when an algorithm of the case is added (while fewer than four are shown), changed
 * or deleted.
 */
open class AlgorithmTagViewModel(case: AlgorithmCase) : CasePresenter(case)
{
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation>
    {
        @Suppress("UNCHECKED_CAST")
        val load = LoadRelatedSubscriber(this) as ObservableOnSubscribe<Mutation>
        @Suppress("UNCHECKED_CAST")
        val reload = Observable.merge(
            AddAlgorithmsSuccess::class.java.toObservable().filter(CanAddItemFilter(this))
                .flatMap(ItemsMapper(this) as Function<Any, ObservableSource<Mutation>>),
            AlgorithmDataChanged::class.java.toObservable().filter(SidMatchFilter(this))
                .flatMap(ItemsMapper(this) as Function<Any, ObservableSource<Mutation>>),
            AlgorithmDeleted::class.java.toObservable().filter(ContainsItemFilter(this))
                .flatMap(ItemsMapper2(this) as Function<Any, ObservableSource<Mutation>>)
        )
        return super.transformMutation(Observable.merge(mutation, Observable.create(load), reload))
    }

    /** The case's algorithms read again, as when the row is first observed. */
    fun buildItems(): Observable<Mutation>
    {
        @Suppress("UNCHECKED_CAST")
        return Observable.create(LoadRelatedSubscriber(this) as ObservableOnSubscribe<Mutation>)
    }

    override fun reduce(model: CaseModel, mutation: Mutation): CaseModel
    {
        if (mutation is SetAlgorithmsToCase) model.spans = mutation.list
        return super.reduce(model, mutation)
    }
}

/** The list row under the name its delegate uses. */
typealias NotationHolder = AlgorithmTagViewModel
