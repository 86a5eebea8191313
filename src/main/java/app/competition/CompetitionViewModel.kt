/*
 * Holds one competition round's state and submits the round once every scramble has a time. Times
 * arrive as CompetitionTimeChanged values merged into the mutation stream by transformMutation;
 * reduce replaces or appends the matching solve, records a step for each new one and rebuilds the
 * summary. A Confirm event, accepted only when the time count equals the scramble count, sends the
 * ConfirmCompetition request, hands each response to SubmitConsumer and then emits
 * SetBooleanValue(true), which reduce stores as finished. reduce changes the model in place and
 * returns that same object.
 */
package app.competition

import app.api.competition.CompetitionStepModel
import app.competition.fetch.ConfirmCompetition
import app.core.BaseEventSource
import app.core.toObservable
import app.events.CompetitionTimeChanged
import app.events.Confirm
import app.events.SetBooleanValue
import app.extension.loading
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

class CompetitionViewModel(
    competitionId: String, item: String, scrambles: List<String>,
    count: Int
) :
    BaseEventSource() {

    override fun initialModel(): Model = state

    val state = CompetitionModel(
        competitionId,
        item,
        scrambles,
        listOf(),
        SolveSummary(listOf()),
        count,
        false,
        ArrayList()
    )

    override fun observe(event: Event): Observable<Mutation> {
        // Submission needs one time per scramble: with 5 scrambles and 4 times, Confirm is not
        // handled here and falls through to the base class.
        if (event is Confirm &&
            (currentModel() as CompetitionModel).times.size == (currentModel() as CompetitionModel).scrambles.size
        ) {
            return ConfirmCompetition(
                (currentModel() as CompetitionModel).competitionId,
                (currentModel() as CompetitionModel).item,
                (currentModel() as CompetitionModel).result,
                (currentModel() as CompetitionModel).count,
                event.seconds,
                event.name,
                (currentModel() as CompetitionModel).steps
            ).request()
                .loading(event.context)
                .doOnNext(SubmitConsumer(this))
                .map<Mutation> {
                    // The request's response itself is discarded after SubmitConsumer has seen it;
                    // only the finished flag reaches reduce.
                    SetBooleanValue(true)
                }
        }
        return super.observe(event)
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        // Adds the CompetitionTimeChanged values from the stream toObservable gives for that
        // class, so times from the timer reach reduce alongside this view model's own mutations.
        return Observable.merge(mutation, CompetitionTimeChanged::class.java.toObservable())
    }

    override fun reduce(model: Model, mutation: Mutation): Model {
        model as CompetitionModel
        if (mutation is SetBooleanValue) {
            model.finished = mutation.value
        } else if (mutation is CompetitionTimeChanged) {
            // penalty 0 is a plain time, 1 is +2, anything else is DNF
            val solveTime = when (mutation.penalty) {
                0 -> SolveTime.TimeValue(mutation.id, mutation.time)
                1 -> SolveTime.PlusTwoTime(mutation.id, mutation.time)
                else -> SolveTime.DnfTime(mutation.id, mutation.time)
            }
            // Looks the solve up by id: with ids [a, b, c] and mutation id b the index is 1, and
            // the list is rebuilt as [a, new b, c], keeping its order.
            val index = model.times.map { it.id }.indexOf(mutation.id)
            if (index >= 0) {
                model.times = model.times.subList(0, index)
                    .plus(solveTime)
                    .plus(model.times.subList(index + 1, model.times.size))
            } else {
                // Only a solve id not seen before appends a time and a step, so a later penalty
                // change on that solve adds no second step.
                model.times = model.times.plus(solveTime)
                // The step stores 1 or 0 from the shared ScrambleTimerModel.isScrambleMode flag,
                // plus the current wall-clock time.
                model.steps.add(
                    CompetitionStepModel(
                        if (ScrambleTimerModel.isScrambleMode) 1 else 0,
                        System.currentTimeMillis()
                    )
                )
            }
            // The summary is rebuilt from the whole list after every change, not updated
            // incrementally.
            model.result = SolveSummary(model.times)
        }
        return model
    }
}
