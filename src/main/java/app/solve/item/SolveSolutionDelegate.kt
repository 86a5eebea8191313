/*
 * Builds and binds a solution row. Creation applies the theme's divider background, text colours
 * and icon tints. Binding attaches a SolveItemModel2 to SolveDetailBinder and sets the delete,
 * copy and whole-row click listeners. Those listeners all receive the bound model.
 */
package app.solve.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.createHolder
import app.binding.toBind
import app.core.createDrawable
import app.core.dpToPx
import app.core.tintImage
import app.permission.theme
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import com.lastcube.app.R

class SolveSolutionDelegate : ItemDelegate<ItemHolder<*>> {

    override fun layoutId() = R.layout.item_solve_solution

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        theme {
            // The background is drawn in the divider colour, using 2dp converted to pixels.
            view.background = createDrawable(dividerColor, 2.dpToPx())
            view.findViewById<TextView>(R.id.solution).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.remark).setTextColor(primaryTextColor)
            view.findViewById<ImageView>(R.id.delete).tintImage(secondaryTextColor)
            view.findViewById<ImageView>(R.id.copy).tintImage(secondaryTextColor)
        }

        return createHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // The cast is a precondition: items given to this delegate must be SolveItemModel2.
        val solutionModel = model as SolveItemModel2
        val view = holder.itemView
        solutionModel.toBind(holder.disposables, SolveDetailBinder(view))
        // Listeners are set again on every bind and replace the previous ones, so a recycled row
        // acts on the model it currently shows.
        view.findViewById<ImageView>(R.id.delete).setOnClickListener(DeleteSolutionClickListener(view, solutionModel))
        view.findViewById<ImageView>(R.id.copy).setOnClickListener(CopySolutionClickListener(solutionModel))
        view.setOnClickListener(SolutionClickListener(view, solutionModel))
    }
}
