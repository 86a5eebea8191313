package app.hex.model


/**
 * Abstract representation of strategies for executing moves against boards using particular patterns.
 */
abstract class Pattern2(axis: Axis, sliceIndex: Int) :
    Algorithm(axis, sliceIndex) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // DPattern(1), for example, yields [101, 1].
        return listOf(typeCode(), sliceIndex)
    }

    /**
     * Returns the surface associated with this pattern used to select cells.
     */
    abstract fun getSurface(): Surface

    /**
     * Returns cycles describing how corner cells move around this pattern.
     */
    abstract fun getLayers(): List<List<CornerCycle>>

    /**
     * Returns vertex groups that describe how cells on edges should rotate.
     */
    abstract fun getVertexGroups(
        lsl: Int,
        lslp1: Int
    ): List<List<DoubleSurfaceMove>>

    /**
     * Returns cell groupings for this pattern based on the provided [model].
     */
    override fun cellGroups(model: HexBoardModel): List<List<Cell>> {
        // Center cells that lie on this pattern's surface.
        val center = model.getCenters()
        val surface = getSurface()
        // Only center cells whose holder lists this surface can join a group.
        val top = center.filter { it.holder.surfaces().contains(surface) }
        // Each ring of the surface is split into groups of four cells that cycle into one another.
        val cellGroups = ArrayList<List<Cell>>()
        // The inner grid is getSize() - 2 wide, so a size of 2 or less has no rings. For size 5,
        // the 3x3 grid yields (0,0),(0,2),(2,2),(2,0), then (0,1),(1,2),(2,1),(1,0), then the
        // middle (1,1).
        if (model.getSize() > 2) {
            val innerPentaLength = (model.getSize() - 1) / 2
            for (corner in 0 until innerPentaLength) {
                // size is the last index of ring corner. pentTurnOffset counts the cells per side
                // before the next corner.
                val size = (model.getSize() - 2) - 1 - corner
                val pentTurnOffset = size - corner
                for (i in 0 until pentTurnOffset) {
                    // Takes the same position on each of the four sides in turn, so the list order
                    // is the order the cells cycle.
                    val cellLookups = listOf(
                        holder(
                            getSurface(),
                            corner,
                            corner + i
                        ), holder(getSurface(), corner + i, size), holder(getSurface(), size, size - i),
                        holder(
                            getSurface(),
                            size - i,
                            corner
                        )
                    )
                    // Lookups with no matching center are dropped, so a group may hold fewer than
                    // four cells.
                    val group = cellLookups.mapNotNull { topCell ->
                        top.find { holderTopCell ->
                            topCell == holderTopCell.holder
                        }
                    }
                    cellGroups.add(group)
                }
            }
        }
        // On odd sizes the middle cell of the surface forms a group of its own.
        if (model.getSize() % 2 == 1) {
            // When getSize() is odd, (getSize() - 2) / 2 is the middle index. For example, size 5
            // gives (1,1).
            val innerCell = listOf(holder(getSurface(), (model.getSize() - 2) / 2, (model.getSize() - 2) / 2))
            val blendedInnerCells = innerCell.mapNotNull { topCell ->
                top.find { holderTopCell -> topCell == holderTopCell.holder }
            }
            cellGroups.add(blendedInnerCells)
        }
        return cellGroups
    }

    /**
     * Returns layer cells grouped together based on how corner pieces rotate.
     */
    override fun layerCells(model: HexBoardModel): List<List<Cell>> {
        // Corners not found on the model are dropped from their cycle.
        return getLayers().map { cycle ->
            cycle.mapNotNull { h ->
                model.getCorners().find { it.holder == h }
            }
        }
    }

    /**
     * Returns edge cells segmented by ring cycles for this pattern.
     */
    override fun ringCells(model: HexBoardModel): List<List<Cell>> {
        val result = mutableListOf<List<Cell>>()
        val edges = model.getEdges()
        for (lsl in 0 until (model.getSize() - 2)) {
            // lslp1 mirrors lsl across the edge. For size 5, the pairs are (0,2), (1,1) and (2,0).
            val ringCells = getVertexGroups(lsl, model.getSize() - 2 - lsl - 1)
            val adaptedCells = ringCells.map { inner ->
                inner.mapNotNull { h ->
                    edges.find { it.holder == h }
                }
            }
            result.addAll(adaptedCells)
        }
        return result
    }
}
