/*
 * Rebuilds the chip group from scratch on each emission. Existing chips are cleared first, so a
 * rebind adds no duplicates. Then one chip per note is added in list order, and each chip
 * dispatches its own note on click.
 */
package app.algorithm.ui

import android.view.View
import app.extension.createChip
import com.milerix.app.box.AlgorithmNote
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R

class ChipsBinder(private val view: View) : (List<AlgorithmNote>) -> Unit
{
    override fun invoke(notes: List<AlgorithmNote>)
    {
        view.findViewById<ChipGroup>(R.id.chips).removeAllViews()

        for(note in notes)
        {
            view.findViewById<ChipGroup>(R.id.chips)
                .addView(createChip(view.context, note.note, NoteClickAction(note)))
        }
    }
}
