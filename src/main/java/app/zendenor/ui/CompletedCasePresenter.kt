/*
 * Presenter for a completed-case row, with no initial model. Initializer loads the summed solve
 * times asynchronously only when seconds is -1. Reduce applies only SetCaseTime. Solve-added,
 * solve-changed and solves-transferred events are merged into the mutation stream through
 * UpdateMapper.
 */
package app.zendenor.ui

import app.algorithm.sync.SolveStats
import app.core.toObservable
import app.events.Initializer
import app.events.SetCaseTime
import app.events.SolveAdded
import app.events.SolveChanged
import app.events.SolvesTransferred
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.adapter.ItemHolder
import app.permission.RxExtensions
import io.reactivex.Observable

internal class CompletedCasePresenter : ItemHolder()
{
    override fun handleEvent(event: Event): Observable<Mutation>
    {
        if (event is Initializer)
        {
            // Any other value, 0 included, loads nothing.
            if (currentModel<CompletedCaseModel>().seconds == -1L)
            {
                // Null session and algorithm are passed to the sum.
                return RxExtensions.async(SolveStats.sumSolveTimes(sessionId = null, algorithm = null)).map(LongToDoubleMapper)
            }
            else
            {
                return Observable.empty()
            }
        }

        return super.handleEvent(event)
    }

    override fun reduce(model: Model, mutation: Mutation): Model
    {
        model as CompletedCaseModel

        // Every other mutation returns the model unchanged.
        if (mutation is SetCaseTime)
        {
            model.seconds = mutation.time
        }

        return model
    }

    override fun modelOrNull(): Model?
    {
        return null
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation>
    {
        // Solve-added and solve-changed events are filtered against this presenter, while every
        // transfer event passes.
        val update = Observable.merge<Any>(
            SolveAdded::class.java.toObservable().filter(NullStringFieldsFilter(this)),
            SolveChanged::class.java.toObservable().filter(NullFieldsFilter(this)),
            SolvesTransferred::class.java.toObservable().filter { true }
        ).map(UpdateMapper(this))

        return Observable.merge(mutation, update)
    }

    companion object
    {
        const val NO_ID = 0
    }
}
