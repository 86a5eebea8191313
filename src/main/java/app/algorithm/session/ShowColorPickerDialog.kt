/*
 * Opens a bottom-sheet grid that offers thumbnail shapes for the current case. The current
 * thumbnail's size picks both the candidate shape specs and the board model that renders each
 * candidate as text. ListItemSelectHandler receives CaseThumbnailAction and the candidate list,
 * whose order matches the grid items, so a pick is sent on as SetThumbnail.
 */
package app.algorithm.session

import app.board.layout.TileModel
import app.dialog.ListItemSelectHandler
import app.dialog.SerialTextContent
import app.geometry.turn.TurnBoard
import app.hex.model.HexBoardModel
import app.piece.DodecahedronModel
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.gridItems
import com.milerix.app.ui.algorithm.create.SetCaseColorActivity
import com.lastcube.app.R
import cube.alg.ShapeSpec
import cube.alg.ShapeType5
import cube.alg.ShapeType6
import cube.alg.ShapeType7
import cube.alg.ShapeType8
import cube.alg.ShapeType11
import cube.alg.ShapeType12
import cube.alg.ShapeType13
import cube.alg.SizedShapeType2
import cube.alg.SizedShapeType4
import cube.alg.SizedShapeType9
import cube.alg.SizedShapeType10
import cube.alg.SizedShapeType19

internal class ShowColorPickerDialog(val activity: SetCaseColorActivity) : () -> Unit {
    override fun invoke() {
        val size = activity.viewModel.currentModel().thumbnail.size
        val action = CaseThumbnailAction(activity)
        // Sizes 6 to 9 get fixed shape specs. Every other size, 0 to 5 included, gets five sized
        // specs built from that size.
        val models = when (size) {
            6 -> listOf(ShapeType6())
            7 -> listOf<ShapeSpec>(ShapeType5(), ShapeType7())
            8 -> listOf<ShapeSpec>(ShapeType8(), ShapeType11())
            9 -> listOf<ShapeSpec>(ShapeType12(), ShapeType13())
            else -> listOf<ShapeSpec>(SizedShapeType2(size), SizedShapeType4(size), SizedShapeType10(size), SizedShapeType9(size), SizedShapeType19(size))
        }
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(R.string.thumbnail)
            gridItems(items = models.map { shape ->
                val model = when (size) {
                    6 -> TileModel(false)
                    7 -> DodecahedronModel()
                    8 -> TurnBoard()
                    9 -> app.geometry.shape.Board()
                    0 -> HexBoardModel(2)
                    1 -> HexBoardModel(3)
                    2 -> HexBoardModel(4)
                    3 -> HexBoardModel(5)
                    4 -> HexBoardModel(6)
                    5 -> HexBoardModel(7)
                    else -> HexBoardModel(3)
                }
                // A new model is built for each item and formats its candidate shape into the text
                // shown in the grid.
                SerialTextContent(model.format(shape))
            }, selection = ListItemSelectHandler(action, models))
        }.show()
    }
}
