package app.solve.item

import android.view.View
import android.widget.TextView
import app.events.SolveChanged
import app.binding.BindingScope
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import com.lastcube.app.R
import com.milerix.app.box.Solve
import com.milerix.app.box.SolveTag
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date

/**
 * The time row of a solve's detail: the time in ms, the penalty (0 none, 1 +2, 2 DNF) and when
 * the solve was made. The holder changes seconds and penalty in place.
 */
data class SolveDetailSecondsModel(
    @JvmField val id: Long,
    @JvmField var seconds: Long,
    @JvmField var penalty: Int,
    val created: Date
) : Model

/** The remark row's model under the name the detail screen reads. */
typealias SolveDetailRemarkModel = ItemSolveDetailRemarkModel

/** A SolveChanged of another solve: the row stays as it is. */
object SolveUnchanged : Mutation

/** Passes a SolveChanged of the row's own solve; another solve's change becomes SolveUnchanged. */
class SolveChangedMapper(private val holder: SolveItemViewModel) : Function<SolveChanged, Mutation> {
    override fun apply(event: SolveChanged): Mutation =
        if (event.solve.id == holder.currentModel().id) event else SolveUnchanged
}

/** The text the user typed as the solve's remark. */
class SetRemark(val remark: String) : Mutation, Event

/** The remark row of a solve's detail; the remark is saved when the screen is left. */
class RemarkViewModel(remark: String) : ItemHolder<ItemSolveDetailRemarkModel>() {

    private val remarkModel = ItemSolveDetailRemarkModel(remark)

    override fun getInitialModel(): ItemSolveDetailRemarkModel = remarkModel

    override fun observe(event: Event): Observable<Mutation> =
        if (event is SetRemark) Observable.just(event) else super.observe(event)

    override fun reduce(model: ItemSolveDetailRemarkModel, mutation: Mutation): ItemSolveDetailRemarkModel {
        if (mutation is SetRemark) model.remark = mutation.remark
        return model
    }
}

/** The tags the user picked for the solve. */
class SetTags(val tags: List<SolveTag>) : Mutation, Event

/** The tag row of a solve's detail; the tags are saved when the screen is left. */
class SolveTagsItemModel(solve: Solve) : ItemHolder<ItemSolveTagsModel>() {

    private val tagsModel = ItemSolveTagsModel(solve.sid, emptyList())

    override fun getInitialModel(): ItemSolveTagsModel = tagsModel

    override fun observe(event: Event): Observable<Mutation> =
        if (event is SetTags) Observable.just(event) else super.observe(event)

    // In place: a copy would read the stored tags again (ItemSolveTagsModel's init).
    override fun reduce(model: ItemSolveTagsModel, mutation: Mutation): ItemSolveTagsModel {
        if (mutation is SetTags) model.tags = mutation.tags
        return model
    }
}

/** A scramble with the puzzle [type] it is for, as the scramble row shows it. */
data class ScrambleModel(val type: Int, @JvmField val scramble: String) : Model

/** The parts of a scramble row that its bindings read. */
object ScrambleReader {
    /** The text shown. */
    val TEXT: (ScrambleModel) -> String = { it.scramble }

    /** The scramble the image is drawn from. */
    val SCRAMBLE: (ScrambleModel) -> String = { it.scramble }
}

/** Shows a scramble's text in the row's scramble view. */
class ScrambleTextBinder(private val view: View) : (String) -> Unit {
    override fun invoke(text: String) {
        view.findViewById<TextView>(R.id.scramble).text = text
    }
}

/** The scramble row of a solve's detail: text and image of the scramble for puzzle [type]. */
class SolveScrambleItemModel(type: Int, scramble: String) : ItemHolder<ScrambleModel>() {

    private val scrambleModel = ScrambleModel(type, scramble)

    override fun getInitialModel(): ScrambleModel = scrambleModel
}

/** The title row over a solve's stored solutions: the solve, its puzzle and its scramble. */
data class SolutionTitleModel(@JvmField val id: String, @JvmField val puzzle: Int, @JvmField val scramble: String) : Model

/** The title row over a solve's stored solutions, whose button makes an algorithm of the solve. */
class ScrambleViewModel2(solveId: String, puzzle: Int, scramble: String) : ItemHolder<SolutionTitleModel>() {

    private val titleModel = SolutionTitleModel(solveId, puzzle, scramble)

    override fun getInitialModel(): SolutionTitleModel = titleModel
}

/** The hint row of a solve's detail: the crosses found for its scramble, "" until they are built. */
data class SolveCrossModel(var cross: String) : Model

/** Shows the hint row's crosses. */
class CrossBinder(private val view: View) : (BindingScope<SolveCrossModel>) -> Unit {
    override fun invoke(scope: BindingScope<SolveCrossModel>) {
        scope.add({ cross }, { view.findViewById<TextView>(R.id.content).text = this })
    }
}
