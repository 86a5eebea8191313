package app.puzzle.cube

import android.content.Context
import app.animation.BackedLayerGroup
import app.animation.PuzzleView
import app.animation.TileStyle
import app.color.Cell
import app.color.algorithm.Algorithm2
import app.geometry.shape.Board
import app.geometry.shape.Corner
import app.geometry.shape.Shape
import app.geometry.shape.Square
import com.lastcube.app.R
import l3.e.d

/**
 * Keys for the piece drawables: 0 goes with the triangle and SquareFace.drawOrder with the square.
 */
class CubeScene(context: Context, puzzleStyle: TileStyle, model: Board) :
    PuzzleView(context, model, puzzleStyle) {

    init {
        // Drawables for the piece kinds
        mapOf(
            0 to R.drawable.right_triangle,
            SquareFace.drawOrder to R.drawable.square
        )
    }

    override fun selectLayers(alg: Algorithm2): List<d> {

        val listOfListsOfCells = alg.cellLists(model)

        // reduce throws on an empty list, so cellLists must return at least one list for this
        // model.
        val allCells = listOfListsOfCells.reduce { acc, cells -> acc + cells }

        return layers.values.filter { it.model in allCells }
    }

    override fun configureSizes() {
        geometry.bounds.x = 4.3
        geometry.bounds.y = 3.8
        geometry.bounds.z = 5.3
    }

    override fun populateLayers() {
        val b = model
        for (c in b.corners) layers[c] = CornerPiece(c, puzzleStyle, false)
        for (s in b.squares) layers[s] = SquareFace(s, puzzleStyle, false)
    }

    /**
     * The when has no else branch, so it compiles only while Corner and Square cover every Shape.
     * A Cell that is not a Shape throws on the cast.
     */
    override fun createLayerFor(child: Cell): BackedLayerGroup = when (val shape = child as Shape) {
        is Corner -> CornerPiece(shape, puzzleStyle, false)
        is Square -> SquareFace(shape, puzzleStyle, false)
    }
}
