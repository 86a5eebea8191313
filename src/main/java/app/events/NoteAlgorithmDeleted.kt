package app.events

/**
 * An algorithm note has been deleted.
 * @param id ID of the deleted note.
 */
internal data class NoteAlgorithmDeleted(val id: String)
