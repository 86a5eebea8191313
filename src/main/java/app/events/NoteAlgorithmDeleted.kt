package app.events

/**
 * An algorithm note has been deleted.
 * @param id ID of the deleted note.
 */
internal data class NoteAlgorithmDeleted(val id: String)
{
    /** The same as [id], as the note list reads it. */
    val noteId: String get() = id
}
