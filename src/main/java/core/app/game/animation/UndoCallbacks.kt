package core.app.game.animation

import app.animation.PuzzleView

/** When a move has been turned back: the puzzle shows the moves played before it. */
class UndoEndCallback(private val view: PuzzleView<*, *, *>) : () -> Unit {
    override fun invoke() {
        view.showPlayed((view.player?.index ?: -1) + 1)
    }
}

/** When an undo is over: the player waits at the step, to play on or undo again. */
class UndoCompleteCallback(private val view: PuzzleView<*, *, *>) : () -> Unit {
    override fun invoke() {
        view.setState(PuzzleView.STATE_READY)
    }
}
