/*
 * Item model for a single solve's solution row. At construction it parses the solution into moves
 * and counts them into an ElapsedTime used as move statistics. It then builds a SolutionModel
 * whose remark joins those counts with turns per second. Afterwards, SolveChanged events that pass
 * SolveChangedFilter and PenaltyChanged events carrying this solve's id are merged into the
 * mutation stream. reduce then recomputes only the remark from the event's time and penalty.
 */
package app.solve.item

import app.core.notation.AlgorithmSequence
import app.core.toObservable
import app.events.ElapsedTime
import app.events.PenaltyChanged
import app.events.SolveChanged
import app.hex.model.BaseTurn
import app.hex.model.MultiSliceMove
import app.hex.model.Pattern2
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.puzzle.algorithm.PuzzleParser
import android.text.SpannedString
import app.color.algorithm.Algorithm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import kotlin.math.abs

class SolveItemModel2(
    id: Long,
    category: Int,
    scramble: String,
    solution: String,
    time: Long,
    penalty: Int
) : ItemHolder<SolutionModel>() {

    private val solutionModel: SolutionModel =
        run {
            val solutionSequence = AlgorithmSequence.parse(solution)
            val elapsedTime = ElapsedTime(0, 0, 0, 0)
            // Each parsed step is turned back into text and reparsed by PuzzleParser, so it can be
            // classified by the move types checked below.
            val puzzle = solutionSequence.items
                .map { it.toText() }
                .let { PuzzleParser.parse(it) }
            // Every item adds one tick, and the other fields grow by move kind. A MultiSliceMove
            // with amount -1 adds 1 second, 2 hours and 2 minutes. A BaseTurn with amount 2 adds 1
            // second, 1 hour and 2 minutes. Any other item adds only the tick.
            puzzle.items.forEach {
                elapsedTime.ticks++
                when (it) {
                    is MultiSliceMove -> {
                        elapsedTime.seconds++
                        elapsedTime.hours += 2
                        elapsedTime.minutes += abs(it.amount * 2)
                    }
                    is Pattern2, is BaseTurn -> {
                        elapsedTime.seconds++
                        elapsedTime.hours++
                        elapsedTime.minutes += abs((it as? Pattern2)?.amount ?: (it as? BaseTurn)?.amount ?: 1)
                    }
                }
            }

            SolutionModel(
                id, category, solution,
                scramble, solutionSequence,
                SpannedString(solutionSequence.toText()), elapsedTime,
                formatStats(elapsedTime, time, penalty),
                time, penalty
            )
        }

    override fun getInitialModel(): SolutionModel = solutionModel

    fun formatStats(elapsedTime: ElapsedTime, time: Long, penalty: Int): String {
        // A penalty of 2 leaves out the rate. Otherwise ticks*1000/time gives turns per second;
        // for example, 30 ticks over 12000 ms prints 2.50/tps.
        val tps =
            if (penalty != 2) "${DecimalFormat("0.00").format(elapsedTime.ticks * 1000f / time)}/tps"
            else null
        // joinToString separates the parts with ", ". When the rate is null, the remark is only
        // the ElapsedTime text.
        return listOfNotNull(elapsedTime.toString(), tps).joinToString()
    }

    /**
     * SolveChanged events are moved to the main thread before filtering, and PenaltyChanged events
     * are compared against the current model's id.
     */
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> =
        Observable.merge(mutation, SolveChanged::class.java.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(SolveChangedFilter(this)), PenaltyChanged::class.java.toObservable().filter { it.id == currentModel().id })

    /**
     * The model is changed in place through apply and returned. Its move counts (count) are kept,
     * and only remark is recomputed; any other mutation passes through unchanged.
     */
    override fun reduce(model: SolutionModel, mutation: Mutation): SolutionModel = model.apply {
        when (mutation) {
            is PenaltyChanged -> remark = formatStats(count, mutation.time, mutation.penalty)
            is SolveChanged -> {
                val penalty = mutation.solve.penalty
                val ms = mutation.solve.time
                remark = formatStats(count, ms, penalty)
            }
        }
    }
}

/** One step of a solution in notation. */
private fun Algorithm.toText(): String = AlgorithmSequence(listOf(this)).toText()
