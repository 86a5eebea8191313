package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import cube.alg.ShapeSpec

class ListItemSelectHandler(private val onItemSelected: (ShapeSpec) -> Unit, private val items: List<ShapeSpec>) : (MaterialDialog, Int, SolveListViewModel) -> Unit {
    override fun invoke(p1: MaterialDialog, p2: Int, p3: SolveListViewModel) {
        // Passes the spec at the chosen position; the index must be within items.
        onItemSelected.invoke(items[p2])
    }

}
