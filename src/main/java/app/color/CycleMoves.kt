package app.color

/**
 * For a move given as cycles of piece positions (each group lists the positions in the order the
 * pieces travel), finds where the move sends each face: within a group, the faces that all its
 * positions share stay put, and where each position has one face besides those, that face goes to
 * the next position's. Faces that no group places stay put (they are not in the map).
 */
fun ringFaceMap(groups: List<List<Cell<*>>>): Map<Surface, Surface> {
    val map = LinkedHashMap<Surface, Surface>()
    for (group in groups) {
        if (group.size < 2) continue
        val sets = group.map { cell -> cell.key.colors.toSet<Surface>() }
        val common = sets.reduce { acc, set -> acc intersect set }
        val rest = sets.map { it - common }
        common.forEach { map[it] = it }
        if (rest.all { it.size == 1 }) {
            rest.indices.forEach { k -> map[rest[k].first()] = rest[(k + 1) % rest.size].first() }
        }
    }
    return map
}

/**
 * Moves the colours of each group one position on, each sticker onto the face [faces] sends it to
 * (a face the map leaves out keeps its place). A sticker whose face the next position lacks stays
 * where it was.
 */
internal fun moveAlongCycles(groups: List<List<Cell<*>>>, faces: Map<Surface, Surface>) {
    for (group in groups) {
        if (group.size < 2) continue
        val moved = group.indices.map { k ->
            val from = group[(k - 1 + group.size) % group.size]
            val to = group[k]
            val result = LinkedHashMap<Surface, ThemeColor>(to.colorMap)
            from.colorMap.forEach { (surface, color) ->
                val target = faces[surface] ?: surface
                if (result.containsKey(target)) result[target] = color
            }
            result
        }
        group.forEachIndexed { k, cell -> cell.takeColors(moved[k]) }
    }
}
