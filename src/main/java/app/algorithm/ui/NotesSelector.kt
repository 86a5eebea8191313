/*
 * Extracts the notes list from an ItemNoteListModel for bindings.
 */
package app.algorithm.ui

import com.milerix.app.box.AlgorithmNote

object NotesSelector : Function1<ItemNoteListModel, List<AlgorithmNote>> {
    override fun invoke(it: ItemNoteListModel): List<AlgorithmNote> {
        return it.notes
    }
}
