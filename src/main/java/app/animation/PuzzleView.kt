package app.animation

import android.content.Context
import app.color.AlgorithmFactory
import app.color.Cell
import app.color.Surface
import app.color.algorithm.Algorithm
import app.color.algorithm.Algorithm2
import org.rajawali3d.Object3D
import org.rajawali3d.cameras.Camera
import org.rajawali3d.materials.Material
import org.rajawali3d.materials.textures.Texture
import org.rajawali3d.math.vector.Vector3
import org.rajawali3d.renderer.Renderer

/**
 * Draws a puzzle [model] in 3-D, one [BackedLayerGroup] per piece, and plays algorithms on it move by
 * move through its [player].
 *
 * Puzzle families name the hooks differently; each family overrides one name of each chain: the
 * pieces a move turns ([selectLayers], [findNodes], [childrenFor] or [selectPieces]), building the
 * pieces ([populateLayers], [createNodes], [buildNodes] or [createPieceViews]) and setting sizes and
 * camera ([configureSizes], [setupCamera], [configureView] or [layoutSizes]).
 *
 * [state] is one of the STATE_ values.
 */
abstract class PuzzleView<M : AlgorithmFactory<C, S>, C : Cell<S>, S : Surface>(
    context: Context,
    model: M,
    val puzzleStyle: TileStyle
) : Renderer(context) {

    var model: M = model
        private set

    /** The piece groups by their model piece. */
    val layers: MutableMap<Cell<*>, BackedLayerGroup> = LinkedHashMap()
    val nodeMap: MutableMap<Cell<*>, BackedLayerGroup> get() = layers
    val groups: MutableMap<Cell<*>, BackedLayerGroup> get() = layers

    val style: TileStyle get() = puzzleStyle

    /** The renderer itself, as the families' camera set-up names it. */
    val renderer: PuzzleView<M, C, S> get() = this
    val camera: Camera get() = currentCamera

    /** The puzzle's extent along each axis; the camera is drawn back to fit it. */
    val geometry = Geometry()

    class Geometry {
        val bounds = Vector3()
    }

    @JvmField
    var player: AlgorithmPlayer? = null

    /** How the algorithms play (also the player's speed). */
    var mode: Int = 0

    /** The mode used when the puzzle's state is applied at once. */
    var applyMode: Int = 0

    /** Time of the turn back to the start, in ms (the reset speed setting). */
    @JvmField
    var resetDuration: Int = 500

    /** Whether the player stops after the step at a position (step-by-step playing). */
    @JvmField
    var action: ((Int) -> Boolean)? = null

    /** The player's state (STATE_*); each change is reported to the index listener. */
    var state: Int = STATE_EMPTY
        @JvmName("assignState") set(value) {
            field = value
            indexListener?.invoke(value)
        }

    private var indexListener: ((Int) -> Unit)? = null

    private val materials = HashMap<MaterialKey, Material>()

    /** The task playing now, with the groups it turns and their orientations before it started. */
    private var running: RunningTurn? = null

    private class RunningTurn(val task: AnimationTask, val nodes: List<Object3D>, val axis: Vector3, val angle: Double) {
        val start = nodes.map { it.getOrientation() }
        var elapsed = 0.0
    }

    fun setIndexListener(listener: ((Int) -> Unit)?) {
        indexListener = listener
    }

    fun setState(value: Int) {
        state = value
        if (value == STATE_STOPPED) {
            running?.let { finishTurn(it) }
        }
    }

    /** Loads [algorithms] to be played from the start in [mode]. */
    fun load(algorithms: List<Algorithm>, mode: Int) {
        this.mode = mode
        player = AlgorithmPlayer(this, algorithms.map { AlgorithmStep(it) }).also { it.speed = mode }
        state = if (algorithms.isEmpty()) STATE_EMPTY else STATE_READY
    }

    /** Shows [model] afresh: every piece group is rebuilt from it. */
    fun render(model: M) {
        this.model = model
        currentScene.clearChildren()
        layers.clear()
        populateLayers()
        layers.values.forEach { group ->
            group.rebuild()
            group.applyStyle(::materialFor)
            currentScene.addChild(group)
        }
    }

    override fun initScene() {
        camera.setPosition(0.0, 0.0, 8.0)
        configureSizes()
        val extent = maxOf(geometry.bounds.x, geometry.bounds.y, geometry.bounds.z)
        if (extent > 0) {
            camera.setZ(extent * 2)
        }
        camera.setLookAt(Vector3())
        render(model)
    }

    /** A move being turned back (undo); it ends on the next frame. */
    private var turningBack: AnimationTask? = null

    internal fun turnBack(task: AnimationTask) {
        turningBack = task
    }

    override fun onRender(elapsedRealTime: Long, deltaTime: Double) {
        turningBack?.let {
            turningBack = null
            it.animation.finish()
            it.onEnd()
            return
        }
        val turn = running ?: return
        if (state != STATE_PLAYING) return
        turn.elapsed += deltaTime
        val progress = (turn.elapsed / turnDuration()).coerceAtMost(1.0)
        turn.task.animation.progress = progress
        if (turn.task.animation.state == TurnAnimation.STATE_ENDED || progress >= 1.0) {
            finishTurn(turn)
        } else {
            turnNodes(turn, turn.angle * progress)
        }
    }

    /** Starts turning the pieces that [task]'s move changes. */
    internal fun startTurn(task: AnimationTask) {
        val alg = task.step.toAlgorithm()
        val axis = (alg as? Algorithm2)?.axis
        val direction = axis?.coordinates().orEmpty()
        val vector = if (direction.size >= 3) Vector3(direction[0], direction[1], direction[2]) else Vector3(0.0, 1.0, 0.0)
        val angle = if (alg is Algorithm2) -(axis?.degrees() ?: 0) * alg.amount.toDouble() else 0.0
        running = RunningTurn(task, selectLayers(alg), vector, angle)
        state = STATE_PLAYING
    }

    private fun turnNodes(turn: RunningTurn, angle: Double) {
        turn.nodes.forEachIndexed { i, node ->
            node.setOrientation(turn.start[i])
            node.rotate(turn.axis, angle)
        }
    }

    /** Ends a turn: the move is applied to the model and the pieces are redrawn from it. */
    private fun finishTurn(turn: RunningTurn) {
        running = null
        turn.nodes.forEachIndexed { i, node -> node.setOrientation(turn.start[i]) }
        turn.task.animation.state = TurnAnimation.STATE_ENDED
        model.applyAlgorithm(turn.task.step.toAlgorithm())
        render(model)
        turn.task.onEnd()
    }

    /** A step starts; the listener hears of it through the state (playing). */
    internal fun onStepIndex(index: Int) {}

    /** Shows the puzzle of the case with its first [count] moves played, at once. */
    @Suppress("UNCHECKED_CAST")
    fun showPlayed(count: Int) {
        val start = model.savedText?.let { cube.alg.AlgorithmParser.parse(it) } as? M ?: return
        player?.algorithms?.take(count)?.forEach { start.applyAlgorithm(it.toAlgorithm()) }
        start.savedText = model.savedText
        render(start)
    }

    /** Seconds per move: higher modes play faster. */
    private fun turnDuration(): Double = 0.6 / (1 + mode.coerceAtLeast(0))

    /** The material for a sticker side, made once per key. */
    fun materialFor(key: MaterialKey): Material = materials.getOrPut(key) {
        Material().apply {
            color = key.color.currentColor()
            if (key.front) {
                addTexture(Texture("sticker_${key.image.type}_${key.color.colorId}",
                    key.image.render(TEXTURE_SIZE, TEXTURE_SIZE / 10, color, 0, color, TEXTURE_SIZE / 20, color)))
            }
        }
    }

    open fun selectLayers(alg: Algorithm2): List<Object3D> = findNodes(alg)
    open fun findNodes(alg: Algorithm): List<Object3D> = childrenFor(alg)
    open fun childrenFor(alg: Algorithm): List<Object3D> = selectPieces(alg)

    /** By default the groups of the pieces that the model says [alg] changes. */
    open fun selectPieces(alg: Algorithm): List<Object3D> {
        val cells = model.groupsFor(alg).flatten()
        return layers.values.filter { it.model in cells }
    }

    /** The pieces a move turns, whatever kind of move it is. */
    fun selectLayers(alg: Algorithm): List<Object3D> = if (alg is Algorithm2) selectLayers(alg) else findNodes(alg)

    open fun populateLayers() = createNodes()
    open fun createNodes() = buildNodes()
    open fun buildNodes() = createPieceViews()
    open fun createPieceViews() {}

    open fun configureSizes() = setupCamera()
    open fun setupCamera() {
        configureView()
    }
    open fun configureView(): Any? = layoutSizes()
    open fun layoutSizes() {}

    /** The group for one piece; families name it [createLayerFor] or [createNode]. */
    open fun createLayerFor(child: Cell<*>): BackedLayerGroup? = createNode(child)
    open fun createNode(child: Cell<*>): BackedLayerGroup? = null

    companion object {
        const val STATE_EMPTY = 1
        const val STATE_PLAYING = 2
        const val STATE_STOPPED = 3
        const val STATE_RESUMING = 4
        const val STATE_READY = 6
        const val STATE_APPLIED = 7
        const val STATE_FINISHED = 8
        const val STATE_UNDOING = 9

        private const val TEXTURE_SIZE = 128
    }
}
