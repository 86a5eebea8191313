package app.events

import com.milerix.app.box.AlgorithmNote

/**
 * An algorithm note has been added.
 * @param note The added note.
 */
internal data class NoteAlgorithmAdded(val note: AlgorithmNote)
