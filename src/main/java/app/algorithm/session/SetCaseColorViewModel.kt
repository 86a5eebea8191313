package app.algorithm.session

import app.color.AlgorithmFactory
import app.color.DialModel
import app.core.JsonUtils
import app.events.AddArrowExtra
import app.events.RefreshEvent2
import app.events.SetAlgorithmsExtra
import app.events.SetArrowModel
import app.events.SetDegree
import app.events.SetPuzzleColor
import app.events.SetShape
import app.events.SetTemplate
import app.events.SetThumbnail
import app.events.SetThumbnailExtras
import app.hex.model.HexBoardModel
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Mutation
import app.puzzle.algorithm.ReverseAlgorithm
import com.milerix.base.algorithm.ModelParser
import cube.alg.AlgorithmCaseExtraSerialization
import cube.alg.AlgorithmParser
import cube.alg.AlgorithmsExtra
import cube.alg.Degree
import cube.alg.ShapeSpec
import cube.alg.ShapeType12
import cube.alg.ShapeType5
import cube.alg.ShapeType6
import cube.alg.ShapeType8
import cube.alg.SizedShapeType4
import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * The store of the case colouring screens. [puzzle] is the case's saved text ("Data"), read back
 * into the puzzle; [serialization] is the case's extra ("Data2"), the JSON of AlgorithmCaseModel
 * that holds the centre and flip flags and the shape index.
 */
class SetCaseColorViewModel(val puzzle: String?, val serialization: String?) : BaseViewModel<SetCaseColorModel>() {

    /** Events in, under the names the screens and their listeners use. */
    val actions: Subject<Event> get() = action
    val subject: Subject<Event> get() = action
    val emitter: SetCaseColorViewModel get() = this

    /** Sends [event] to the store. */
    fun supply(event: Event) = dispatch(event)

    fun state(): SetCaseColorModel = currentModel()

    @get:JvmName("caseState")
    val state: SetCaseColorModel get() = currentModel()

    override fun initialModel(): SetCaseColorModel {
        val text = puzzle ?: ""
        val type = text.substringBefore(':', "1").trim().toIntOrNull() ?: 1
        // The case's diagram as saved; text in the moves form gives its puzzle with a plain
        // thumbnail.
        val bundle = ModelParser.deserializeToThumbnail(text)
        val model: DialModel<*, *> = bundle?.model ?: AlgorithmParser.parse(text) ?: HexBoardModel(3)
        val extra = serialization?.let {
            runCatching { JsonUtils.gson.fromJson(it, AlgorithmCaseExtraSerialization::class.java) }.getOrNull()
        }
        // The saved extra keeps the reverse algorithm as move codes only, which no reader turns
        // back into moves yet: an empty one is kept, a non-empty one is not read.
        val reverse = extra?.reverse?.takeIf { lists -> lists.all { it.isEmpty() } }?.let { ReverseAlgorithm(listOf(), listOf()) }
        return SetCaseColorModel(model, bundle?.header ?: defaultThumbnail(type), text, bundle?.extras ?: listOf(), reverse, extra?.shape ?: 0, extra?.center ?: false, extra?.flip ?: false)
    }

    override fun observe(event: Event): Observable<Mutation> = when (event) {
        is Mutation -> Observable.just(event)
        is AddArrowExtra -> Observable.just(SetThumbnailExtras(currentModel().extras + event.arrow))
        else -> Observable.empty()
    }

    /** Every change of the diagram is saved again into the serialization that the screen returns. */
    override fun reduce(model: SetCaseColorModel, mutation: Mutation): SetCaseColorModel = change(model, mutation).let {
        if (it === model) it else it.copy(serialization = ModelParser.serialize(it.model as AlgorithmFactory<*, *>, it.thumbnail, it.extras))
    }

    private fun change(model: SetCaseColorModel, mutation: Mutation): SetCaseColorModel = when (mutation) {
        is SetTemplate -> model.copy(model = mutation.model)
        is SetPuzzleColor -> model.copy().also {
            mutation.list.forEach { (cell, surface) -> cell.setFaceColor(mutation.color, surface) }
        }
        is SetThumbnailExtras -> model.copy(extras = mutation.list.filterNotNull())
        is SetAlgorithmsExtra -> model.copy(extras = model.extras.filter { it !is AlgorithmsExtra } + mutation.flat)
        is SetDegree -> model.copy(extras = model.extras.filter { it !is Degree } + Degree(mutation.degree))
        is SetThumbnail -> model.copy(thumbnail = mutation.thumbnail)
        is SetArrowModel -> model.copy(arrowMode = mutation.arrow)
        is SetShape -> model.copy(shape = mutation.extra.index)
        is FlipChanged -> model.copy(isFlip = !model.isFlip)
        RefreshEvent2 -> model.copy(isCenter = !model.isCenter)
        else -> model
    }

    companion object {
        /** The first thumbnail form that the shape dialog offers for puzzle [type]. */
        fun defaultThumbnail(type: Int): ShapeSpec = when (type) {
            6 -> ShapeType6()
            7 -> ShapeType5()
            8 -> ShapeType8()
            9 -> ShapeType12()
            else -> SizedShapeType4(type)
        }
    }
}
