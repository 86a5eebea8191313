/*
 * Builds and binds the list row that shows a solve's scramble. createViewHolder applies the
 * theme's text colour once for each created view. bindViewHolder connects the model's TEXT and
 * SCRAMBLE readers to the row. Every subscription made while binding is added to the holder's
 * disposables, so it shares the holder's lifetime.
 */
package app.solve.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.add
import app.binding.createHolder
import app.binding.toBind
import app.core.bindTo
import app.core.just
import app.permission.theme
import app.events.ScrambleDrawer
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScrambleItemDelegate : ItemDelegate<ItemHolder<*>> {

    override fun layoutId() = R.layout.item_solve_detail_scramble

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        theme {
            view.findViewById<TextView>(R.id.scramble).setTextColor(primaryTextColor)
        }

        return createHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // The cast is a precondition: this delegate must only receive SolveScrambleItemModel
        // items, or binding throws ClassCastException.
        val scrambleModel = model as SolveScrambleItemModel
        val view = holder.itemView

        scrambleModel.toBind(holder.disposables) {
            add(ScrambleReader.TEXT, ScrambleTextBinder(view))
            // Each SCRAMBLE update starts a new drawing pass, and the puzzle type is read from the
            // model's current state at that moment.
            add(ScrambleReader.SCRAMBLE, {
                val context = view.context
                // The type is read from currentModel() instead of being captured once, so a
                // changed scramble model is drawn with its own type.
                val type = (scrambleModel.currentModel() as ScrambleModel).type
                // Render the scramble image off the main thread, then show it in the view
                type.just()
                    .observeOn(Schedulers.computation())
                    .flatMap(ScrambleDrawer(type, this, context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScrambleImageConsumer(view)).bindTo(holder.disposables)
            })
        }
    }
}
