package app.cube.model.tables

/**
 * Orders move-table indices by the size of their tables, smallest first.
 */
class IndexComparator(private val moveTables: List<MoveTable>) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int = moveTables[a].size - moveTables[b].size
}
