package lib.main.common.notation

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm
import app.core.AppConfig
import app.geometry.turn.square1Move

/**
 * The steps of a written algorithm: moves ([CubeValue]), references to tags ([DataRef]) and notes
 * ([CaseRef]), and the marks between them ([Space], [Separator], [ColorRef]).
 *
 * Two text forms:
 * - [toText], what the app shows: each step's text, one blank between steps (a move as the
 *   notation writes it, a tag by its name, a note by its label, a [Space] as one blank, a
 *   [Separator] or [ColorRef] as nothing). The editor colours the text step by step on this layout.
 * - [serialize], what is stored and sent: the same move text, moves separated by spaces as
 *   AlgorithmParser reads a scramble, and every other step as one braced token, a tag or note by its
 *   id ("{tag:ID}", "{note:ID}") so that [parse] finds it again through the app's loaders
 *   (AppConfig.userFactory for tags, AppConfig.noteFactory for notes), "{space}", "{sep}",
 *   "{color:N}". A group's opening is "{plus}", its closing "{minus:N}" with its count; a typed
 *   move (see [CubeValue.move]) is "{move:CODE,COUNT}" as the move encodes itself, so that it is
 *   read back as the same move. Fingers are not stored: moves read back carry [Finger.NONE].
 */
class AlgorithmSequence(steps: List<Algorithm> = emptyList()) {

    @JvmField
    val algorithms: MutableList<Algorithm> = steps.toMutableList()

    val steps: MutableList<Algorithm> get() = algorithms

    val items: MutableList<Algorithm> get() = algorithms

    val list: MutableList<Algorithm> get() = steps

    fun toText(): String = steps.mapNotNull { textOf(it) }.joinToString(" ")

    fun text(): String = toText()

    /** The shown text; it is the same for every puzzle. */
    fun text(puzzle: Int): String = toText()

    /** The group's heading where a post shows the algorithm: its text. */
    fun title(): String = toText()

    /** The text a list row shows for the sequence. */
    fun displayText(): CharSequence = toText()

    /** The text as a SpannedString, for views that take one. */
    fun toSpannedString(): android.text.SpannedString = android.text.SpannedString(toText())

    /** The text of a stored algorithm of [puzzle] (AlgorithmData.algorithm). */
    fun algorithm(puzzle: Int): String = text(puzzle)

    /** The stored form for [puzzle] (AlgorithmData.serialization). */
    fun serialization(puzzle: Int): String = serialize(puzzle)

    /** The same as [toSpannedString], as a property. */
    val spannedString: android.text.SpannedString get() = toSpannedString()

    fun serialize(): String = steps.mapNotNull { tokenOf(it) }.joinToString(" ")

    /** The stored form; it is the same for every puzzle. */
    fun serialize(puzzle: Int): String = serialize()

    /** One line for each tag the sequence uses (first use kept), with the tag's own steps. */
    fun alternates(): List<Alternate> = steps.filterIsInstance<DataRef>()
        .distinctBy { it.id }
        .map { Alternate(it.id, it.name, it.color(), it.sequence()) }

    fun items(): List<Alternate> = alternates()

    /** What tells one content from another: the stored form. */
    val id: String get() = serialize()

    /** The same id, as the tag screens read it. */
    fun sid(): String = id

    /** The text shown as a solve's solution. */
    val solution: String get() = toText()

    /** The tags the sequence uses, in order, repeats kept. */
    fun dataRefs(): List<DataRef> = steps.filterIsInstance<DataRef>()

    /** The notes the sequence uses, in order, repeats kept. */
    fun caseRefs(): List<CaseRef> = steps.filterIsInstance<CaseRef>()

    /** The title a stored algorithm gets when it has no text of its own (AlgorithmSync). */
    fun getTitle(): String = title()

    /** The tags that the steps refer to. */
    val entries: List<DataRef> get() = dataRefs()

    /** The notes that the steps refer to. */
    val cases: List<CaseRef> get() = caseRefs()

    /**
     * The puzzle after this sequence's typed moves, from the state stored as [serialization]; null
     * when no model is read from it (see [modelReader]) or a move can't be made on it.
     */
    fun find(serialization: String): AlgorithmFactory<*, *>? {
        val model = modelReader?.invoke(serialization) ?: return null
        steps.forEach { step ->
            val move = (step as? CubeValue)?.move ?: return@forEach
            if (!model.applyAlgorithm(move)) return null
        }
        return model
    }

    override fun equals(other: Any?): Boolean = other is AlgorithmSequence && other.steps == steps

    override fun hashCode(): Int = steps.hashCode()

    override fun toString(): String = toText()

    /** A tag used in a sequence, shown after it as "name: its algorithm". */
    class Alternate(val id: String, val name: String, val labelColor: Int, val sequence: AlgorithmSequence) {
        val value: String get() = name
        val label: AlgorithmSequence get() = sequence
    }

    companion object {
        private const val TAG = "{tag:"
        private const val NOTE = "{note:"
        private const val COLOR = "{color:"
        private const val SPACE = "{space}"
        private const val SEPARATOR = "{sep}"
        private const val PLUS = "{plus}"
        private const val MINUS = "{minus:"
        private const val MOVE = "{move:"

        /** Reads a puzzle's state from its stored form; set by the puzzle views that hold the readers. */
        @JvmStatic
        var modelReader: ((String) -> AlgorithmFactory<*, *>?)? = { cube.alg.AlgorithmParser.parse(it) }

        private fun textOf(step: Algorithm): String? = when (step) {
            is CubeValue -> step.token.text()
            is DataRef -> step.name
            is CaseRef -> step.label
            is Space -> " "
            is Separator, is ColorRef -> ""
            is Plus -> "("
            is Minus -> step.text()
            else -> null
        }

        private fun tokenOf(step: Algorithm): String? = when (step) {
            is CubeValue -> step.move?.let { MOVE + it.encode().joinToString(",") + "}" }
                ?: step.token.text()
            is DataRef -> TAG + step.id + "}"
            is CaseRef -> NOTE + step.id + "}"
            is Space -> SPACE
            is Separator -> SEPARATOR
            is ColorRef -> COLOR + step.color + "}"
            is Plus -> PLUS
            is Minus -> MINUS + step.count + "}"
            else -> null
        }

        /**
         * Reads the stored form written by [serialize]. A tag or note the loaders can't give is
         * left out, as is a malformed token.
         */
        /** Reads a stored form that may be missing (an empty sequence then). */
        fun decode(text: String?): AlgorithmSequence = parse(text ?: "")

        /** Reads the stored form, as AlgorithmSync names [parse]. */
        fun of(text: String): AlgorithmSequence = parse(text)

        @JvmStatic
        fun parse(text: String): AlgorithmSequence = AlgorithmSequence(
            text.split(' ', '\n').filter { it.isNotBlank() }.mapNotNull { stepOf(it) }
        )

        private fun stepOf(token: String): Algorithm? = when {
            token == SPACE -> Space()
            token == SEPARATOR -> Separator()
            token == PLUS -> Plus()
            token.startsWith(MINUS) && token.endsWith("}") ->
                argumentOf(token, MINUS).toIntOrNull()?.let { Minus(it) }
            token.startsWith(MOVE) && token.endsWith("}") -> moveOf(argumentOf(token, MOVE))
            token.startsWith(TAG) && token.endsWith("}") ->
                AppConfig.userFactory?.invoke(argumentOf(token, TAG)) as? DataRef
            token.startsWith(NOTE) && token.endsWith("}") ->
                AppConfig.noteFactory(argumentOf(token, NOTE)) as? CaseRef
            token.startsWith(COLOR) && token.endsWith("}") ->
                argumentOf(token, COLOR).toIntOrNull()?.let { ColorRef(it) }
            token.startsWith("{") -> null
            else -> CubeValue(token)
        }

        private fun moveOf(encoded: String): CubeValue? {
            val numbers = encoded.split(',').map { it.toIntOrNull() ?: return null }
            if (numbers.size != 2) return null
            return square1Move(numbers[0], numbers[1])?.let { CubeValue(Finger.NONE, it) }
        }

        private fun argumentOf(token: String, prefix: String): String =
            token.substring(prefix.length, token.length - 1)
    }
}
