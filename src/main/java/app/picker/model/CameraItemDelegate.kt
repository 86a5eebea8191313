/*
 * Styles a picker list cell, inflated from item_picker_camera, with colours from ThemeManager's
 * current theme, once when its holder is created, and then defers to the default holder creation.
 */
package app.picker.model

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.route.RouteHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R
import mvi.list.ItemDelegate
import mvi.list.ViewHolder

class CameraItemDelegate: ItemDelegate<RouteHolder> {
    override val layoutId: Int  = R.layout.item_picker_camera

    override fun createViewHolder(view: View, parent: ViewGroup) : ViewHolder {
        val camera = view.findViewById<TextView>(R.id.camera)
        // compoundDrawables is ordered left, top, right, bottom, so index 1 tints the drawable
        // above the text with the accent colour.
        camera.compoundDrawables[1].setColorFilter(
            ThemeManager.theme.accentColor,
            PorterDuff.Mode.SRC_IN
        )
        view.setBackgroundColor(ThemeManager.theme.backgroundColor)
        view.findViewById<TextView>(R.id.camera).setTextColor(ThemeManager.theme.accentColor)
        return super.createViewHolder(view, parent)
    }

    /**
     * Binds nothing per position; the cell's colours are fixed when its holder is created.
     */
    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: RouteHolder, position: Int) {

    }
}
