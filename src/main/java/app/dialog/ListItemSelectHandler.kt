/*
 * Grid selection callback that passes on the ShapeSpec at the tapped position, so items must
 * follow the grid's order.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import cube.alg.ShapeSpec
import com.afollestad.materialdialogs.bottomsheets.GridItem

class ListItemSelectHandler(private val onItemSelected: (ShapeSpec) -> Unit, private val items: List<ShapeSpec>) : (MaterialDialog, Int, GridItem) -> Unit {
    override fun invoke(p1: MaterialDialog, p2: Int, p3: GridItem) {
        onItemSelected.invoke(items[p2])
    }

}
