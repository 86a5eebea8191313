package app.animation

import app.color.algorithm.Algorithm
import core.app.solver.cube.geometry.move.Move

/** One move of the algorithm being played. */
class AlgorithmStep(private val algorithm: Algorithm) {
    fun toAlgorithm(): Algorithm = algorithm

    /** The move, as an undo turns it back. */
    fun getMove(): Move = Move(algorithm)
}

/** How far one move's turn has gone; [state] becomes STATE_ENDED when it is over. */
class TurnAnimation {
    var state: Int = STATE_RUNNING
    var progress: Double = 0.0

    /** Ends the turn now; the renderer applies it on its next frame. */
    fun finish() {
        state = STATE_ENDED
    }

    companion object {
        const val STATE_RUNNING = 1
        const val STATE_ENDED = 2
    }
}

/** The turn of one step, and what to do when it ends. */
class AnimationTask(val step: AlgorithmStep, private val endAction: () -> Unit) {
    val animation = TurnAnimation()

    /** The turn of [move] (an undo turns it back). */
    constructor(move: Move, endAction: () -> Unit) : this(AlgorithmStep(move.algorithm), endAction)

    fun onEnd() = endAction()

    /**
     * Turns [nodes] of [scene] back over [duration] ms: the turn back is not drawn, it ends on the
     * scene's next frame, and its end action shows the puzzle as it was before the move.
     */
    @Suppress("UNUSED_PARAMETER")
    fun start(scene: PuzzleView<*, *, *>, nodes: Any?, duration: Float) = scene.turnBack(this)
}

/** When an undone move has been turned back: the player is at the step before it. */
class UndoStepAction(private val player: AlgorithmPlayer) : () -> Unit {
    override fun invoke() {
        player.undoTask = null
        player.index--
        player.stepCompleted = true
        player.stepping = true
        player.onUndoStep?.invoke()
        player.onUndoEnd?.invoke()
    }
}

/** When a step's turn ends, moves the player on to the next step. */
class StepEndActionCopy(private val player: AlgorithmPlayer) : () -> Unit {
    override fun invoke() {
        player.onStepEnd()
    }
}

/**
 * Plays [algorithms] one step at a time on [view]. [index] is the step being played (or last
 * played), [pendingStep] a step asked for while another was running.
 */
class AlgorithmPlayer(private val view: PuzzleView<*, *, *>, @JvmField val algorithms: List<AlgorithmStep>) {
    @JvmField
    var index: Int = 0
    var pendingStep: AlgorithmStep? = null
    var currentTask: AnimationTask? = null
    @JvmField
    var undoTask: AnimationTask? = null
    var stepCompleted: Boolean = false
    /** False while a move is being turned back. */
    @JvmField
    var stepping: Boolean = true
    @JvmField
    var speed: Int = 0

    /** The view the moves are played on. */
    @JvmField
    val scene: PuzzleView<*, *, *> = view

    /** The piece groups a move turns. */
    @JvmField
    val getNodes: (Move) -> Any = { view.selectLayers(it.algorithm) }

    /** Run when a move has been turned back, and when the undo is over. */
    @JvmField
    var onUndoStep: (() -> Unit)? = null
    @JvmField
    var onUndoEnd: (() -> Unit)? = null

    /** Starts the current step's turn; false when there is no step left to play. */
    fun startStep(): Boolean {
        if (currentTask == null && index in algorithms.indices) {
            currentTask = AnimationTask(algorithms[index], StepEndActionCopy(this))
        }
        val task = currentTask ?: return false
        stepCompleted = false
        view.onStepIndex(index)
        view.startTurn(task)
        return true
    }

    /** The current step is done: the next one starts, or the player finishes. */
    fun onStepEnd() {
        stepCompleted = true
        currentTask = null
        if (view.state != PuzzleView.STATE_PLAYING) return
        if (index + 1 < algorithms.size) {
            // Step by step, the player waits where a step ends; the play button goes on.
            if (view.action?.invoke(index) == true) {
                view.state = PuzzleView.STATE_READY
                return
            }
            view.state = PuzzleView.STATE_RESUMING
            index++
            startStep()
        } else {
            view.state = PuzzleView.STATE_FINISHED
        }
    }
}
