/*
 * Computes seven vertices inside a square of side width and builds the top, front and right grids
 * between them. initFaces runs last so that subclasses can add faces before the models refresh.
 */
package app.cube.arrows.shape

import android.content.Context
import app.cube.arrows.geometry.ArrowEdge
import app.cube.arrows.geometry.Point2
import app.hex.model.Algorithm
import app.hex.model.HexBoardModel
import kotlin.math.sqrt

open class CubeNet2(context: Context, model: HexBoardModel, width: Int, arrows: List<ArrowEdge>, algorithms: List<Algorithm>)
    : CubeNet(context, model, arrows, algorithms) {
    val vertex: Array<Point2>
    val cubeWidth: Float

    init {
        vertex = Array(7) { Point2(0f, 0f) }
        // Equals 0.8·width/√3, so the outer vertices 1 and 2 sit 0.8·width apart; width 300 gives
        // about 138.6.
        cubeWidth = (width * 0.4 * 2 / sqrt(3.0).toFloat()).toFloat()

        // Margin that centres a height of two cube widths; width 300 gives about 11.4.
        val b = (width - cubeWidth * 2) / 2
        val l = b + cubeWidth / 8

        vertex[0] = Point2(width / 2f, l)
        vertex[1] = Point2((sqrt(3.0f) * cubeWidth + width) / 2, cubeWidth / 2 + b)
        vertex[2] = Point2((width - sqrt(3.0f) * cubeWidth) / 2, cubeWidth / 2 + b)
        vertex[3] = Point2(width / 2f, b + cubeWidth - cubeWidth / 8)
        vertex[4] = Point2(vertex[2].x + cubeWidth / 12, vertex[2].y + cubeWidth)
        vertex[5] = Point2(width/2f, b + cubeWidth + cubeWidth)
        vertex[6] = Point2(vertex[1].x - cubeWidth / 12, vertex[4].y)

        setTopRect(createRectGrid(vertex[0], vertex[1], vertex[2], vertex[3]))
        setFrontRect(createRectGrid(vertex[2], vertex[3], vertex[4], vertex[5]))
        setRightRect(createRectGrid(vertex[3], vertex[1], vertex[5], vertex[6]))

        // Called from init, so an override runs before the subclass's own properties are
        // initialised.
        initFaces()
    }

    open fun initFaces() {
        refreshModels()
    }
}
