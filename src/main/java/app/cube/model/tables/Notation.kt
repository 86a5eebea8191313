package app.cube.model.tables

/**
 * Move indices are face * 3 + turn, the turn 0 for a quarter turn, 1 for a half turn and 2 for an
 * inverse quarter turn, the faces in the order of the faces string.
 */
object Notation {
    val suffixes: Map<String, Int> = mapOf("" to 0, "2" to 1, "'" to 2)

    private val suffixOf = listOf("", "2", "'")

    fun format(solution: List<Int>, faces: String): String =
        solution.joinToString(" ") { move -> "${faces[move / 3]}${suffixOf[move % 3]}" }
}
