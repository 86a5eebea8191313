/*
 * Dispatches a ClickNoteAlgorithm event carrying this note when its chip is tapped.
 */
package app.algorithm.ui

import app.core.dispatchUpdate
import app.events.ClickNoteAlgorithm
import com.milerix.app.box.AlgorithmNote

class NoteClickAction(private val note: AlgorithmNote) : () -> Unit
{
    override fun invoke()
    {
        dispatchUpdate(ClickNoteAlgorithm(note))
    }
}
