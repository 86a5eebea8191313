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
import app.geometry.shape.Piece
import app.geometry.shape.Stance
import com.lastcube.app.R
import org.rajawali3d.Object3D as d

/**
 * Keys for the piece drawables: 0 goes with the triangle and SquareFace.drawOrder with the square.
 */
class CubeScene(context: Context, puzzleStyle: TileStyle, model: Board) :
    PuzzleView<Board, Piece, Stance>(context, model, puzzleStyle) {

    init {
        // Drawables for the piece kinds
        mapOf(
            0 to R.drawable.right_triangle,
            SquareFace.drawOrder to R.drawable.square
        )
    }

    override fun selectLayers(alg: Algorithm2): List<d> {

        val listOfListsOfCells = alg.collectCells(model)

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
     * A piece touching three stances is a corner; any other is a centre, drawn as a square face.
     * A Cell that is not a Shape throws on the cast.
     */
    override fun createLayerFor(child: Cell<*>): BackedLayerGroup {
        val shape = child as Shape
        return if (shape.key.colors.size == 3) CornerPiece(shape, puzzleStyle, false)
        else SquareFace(shape, puzzleStyle, false)
    }
}
