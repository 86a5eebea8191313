package app.cube.model.tables

/**
 * Pruning table built in memory by a breadth-first search from the solved states of [moveTables]
 * over [moves]. Indices pack the coordinates in mixed radix, the first table's coordinate lowest,
 * as IdaSolver packs them.
 */
class SearchState(private val moveTables: List<MoveTable>, private val moves: List<Int>) : CubeCoord() {

    private val depths: ByteArray by lazy { build() }

    override fun values(): List<Int> = depths.map { it.toInt() }

    override fun pruneDepth(index: Int): Int = depths[index].toInt()

    private fun build(): ByteArray {
        val size = moveTables.fold(1) { acc, table -> acc * table.size }
        val result = ByteArray(size) { -1 }
        // Every combination of the tables' solved values is at depth 0
        var current = listOf(0)
        var factor = 1
        for (table in moveTables) {
            val f = factor
            current = current.flatMap { base -> table.solvedStates.map { base + it * f } }
            factor *= table.size
        }
        current.forEach { result[it] = 0 }
        var depth = 0
        var filled = current.size
        while (filled < size) {
            var added = 0
            val coords = IntArray(moveTables.size)
            for (index in 0 until size) {
                if (result[index].toInt() != depth) continue
                var rest = index
                for (i in moveTables.indices) {
                    coords[i] = rest % moveTables[i].size
                    rest /= moveTables[i].size
                }
                for (move in moves) {
                    var next = 0
                    var f = 1
                    for (i in moveTables.indices) {
                        next += moveTables[i].transform(coords[i], move) * f
                        f *= moveTables[i].size
                    }
                    if (result[next].toInt() == -1) {
                        result[next] = (depth + 1).toByte()
                        added++
                    }
                }
            }
            if (added == 0) break
            filled += added
            depth++
        }
        return result
    }
}
