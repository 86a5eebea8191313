/*
 * Data class holding the notes list, compared by its content.
 */
package app.algorithm.ui

import com.milerix.app.box.AlgorithmNote
import lib.reactor.Model

data class ItemNoteListModel(val notes: List<AlgorithmNote>) : Model
