package app.solve.ui

import android.text.Spanned
import android.text.SpannedString
import android.widget.TextView
import app.algorithm.Algorithm
import app.events.SetPuzzleStatus
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.puzzle.algorithm.AlgorithmParser
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding2.view.RxView
import com.lastcube.app.R
import com.milerix.app.ui.timer.ReconstructionActivity
import io.reactivex.Observable

/** A solution's moves, in the order they are played. */
class ReconstructionSteps(@JvmField val steps: List<Algorithm>)

/**
 * The reconstruction screen's state: the puzzle set up by [scramble] ([serialization], the case
 * text "<puzzle>:<moves from solved>" that the puzzle view reads), the [solve]'s solution text and
 * its moves, and the player's [status] (as PuzzleFragment.getState reports it; 1 before playing).
 */
data class ReconstructionModel(
    val puzzle: Int,
    val scramble: String,
    val solve: String,
    @JvmField val algorithm: ReconstructionSteps,
    val status: Int = 1
) : Model {
    val serialization: String get() = "$puzzle:$scramble"
}

/**
 * The store of the reconstruction screen, for the solve's puzzle, scramble and solution; the
 * player's status changes arrive as SetPuzzleStatus.
 */
class ReconstructionReducer(puzzle: Int, scramble: String, solution: String) : BaseViewModel<ReconstructionModel>() {

    private val initial = ReconstructionModel(
        puzzle, scramble, solution,
        ReconstructionSteps(AlgorithmParser.parse(puzzle, solution).map { Algorithm(it) })
    )

    /** Where the screen sends its events. */
    val actions: BaseViewModel<ReconstructionModel> get() = this

    override fun initialModel(): ReconstructionModel = initial

    override fun handleEvent(event: Event): Observable<Mutation> =
        if (event is SetPuzzleStatus) Observable.just(event) else super.handleEvent(event)

    override fun reduce(model: ReconstructionModel, mutation: Mutation): ReconstructionModel =
        if (mutation is SetPuzzleStatus) model.copy(status = mutation.status) else model
}

/** The solution text shown above the puzzle. */
object SpannedSelector : (ReconstructionModel) -> Spanned {
    override fun invoke(model: ReconstructionModel): Spanned = SpannedString(model.solve)
}

/** Shows the solution text in the screen's text view. */
class ReconstructionTextSetter(private val activity: ReconstructionActivity) : (Spanned) -> Unit {
    override fun invoke(text: Spanned) {
        activity.findViewById<TextView>(R.id.reconstruction).text = text
    }
}

/** The clicks of the play card. */
object CardClicks : (MaterialCardView) -> Observable<Any> {
    override fun invoke(view: MaterialCardView): Observable<Any> = RxView.clicks(view).map { it }
}

/**
 * The play card acts on the player's state: before playing (1) the moves are loaded and start,
 * playing (2) pauses, paused (3) or a step done (6) goes on, finished (8) sets the puzzle up again.
 */
class ReconstructionStateHandler(private val activity: ReconstructionActivity) : (Any) -> Any? {
    override fun invoke(click: Any): Any? {
        val fragment = activity.fragment
        when (fragment.getState()) {
            1 -> FragmentRefresher(activity).run()
            2 -> fragment.stopPuzzle()
            3, 6 -> fragment.advance()
            8 -> fragment.applyPuzzleState()
        }
        return null
    }
}
