/*
 * Builds the left, back and down grids from CubeNet2's vertices, after swapping vertex 3 for
 * vertex 0 shifted by cubeWidth and moving all seven by one offset, then refreshes the models once
 * every face is set.
 */
package app.cube.arrows.shape

import android.content.Context
import app.cube.arrows.geometry.ArrowEdge
import app.cube.arrows.geometry.Point2
import app.hex.model.Algorithm
import app.hex.model.HexBoardModel

class CornerShape(context: Context, model: HexBoardModel, width: Int, arrows: List<ArrowEdge>, algorithms: List<Algorithm>)
    : CubeNet2(context, model, width, arrows, algorithms) {
    /**
     * Empty, so the call from CubeNet2's init does not refresh models before data and these extra
     * grids exist.
     */
    override fun initFaces() {}

    val data: List<Point2>

    init {
        // Two and a twelfth cube widths; with cubeWidth 120 it is 250.
        val offset = cubeWidth / 12 + cubeWidth * 2
        val pts = listOf(vertex[0], vertex[1], vertex[2], vertex[0].shifted(cubeWidth), vertex[4], vertex[5], vertex[6])
        data = pts.map{it.shifted(offset) }
        setLeftRect(createRectGrid(data[0], data[2], data[3], data[4]))
        setBackRect(createRectGrid(data[3], data[6], data[0], data[1]))
        setDownRect(createRectGrid(data[4], data[5], data[3], data[6]))
        refreshModels()
    }
}
