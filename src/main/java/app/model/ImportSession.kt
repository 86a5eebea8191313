package app.model

class ImportSession(
    val puzzleType: Int,
    var name: String,
    var created: Long,
    var id: String = "",
    var isApp: Boolean = false,
    var duplicate: Boolean = false,
    val solves: MutableList<ImportSolve> = mutableListOf(),
) {
    /**
     * Sessions with the same puzzle type and name are equal whatever their creation time, id,
     * flags or solves. hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ImportSession) {
            puzzleType == other.puzzleType && name == other.name
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = puzzleType
        result = 31 * result + name.hashCode()
        return result
    }

    /** The title of the app session that the rows go into, once one is picked (empty: a new session). */
    var sessionTitle: String = ""

    /** The training kind of that app session. */
    var sessionKind: Int = 0

    /** Puts the rows into the stored app session [sid] instead of a new one. */
    fun setSessionId(sid: String) {
        id = sid
        isApp = true
    }

    override fun toString(): String {
        return "ImportSession(puzzleType=$puzzleType, name=$name, created=$created, id=$id, " +
                "isApp=$isApp, duplicate=$duplicate, solves=$solves)"
    }
}
