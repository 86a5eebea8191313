/*
 * Binds a completed-case presenter to an item_case row. At creation the algorithm text is coloured
 * from the theme. At bind the seconds value goes to that text and the selector's value goes to the
 * case image, and then an Initializer event carrying the position is sent.
 */
package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.algorithm.sync.AccountManager
import app.events.Initializer
import app.image.loadSerialized
import app.mvi.adapter.ItemDelegate
import app.mvi.adapter.ItemHolder
import app.mvi.adapter.ViewHolder
import app.mvi.add
import app.mvi.createHolder
import app.mvi.toBind
import app.permission.theme
import com.lastcube.app.R

internal class CaseAdapterDelegate : ItemDelegate<ItemHolder>
{
    override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder
    {
        theme {
            val textView = itemView.findViewById<TextView>(R.id.algorithm)

            textView.setTextColor(primaryTextColor)
        }

        return createHolder(itemView, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, t: ItemHolder, position: Int)
    {
        // Any other item type throws a ClassCastException here.
        t as CompletedCasePresenter

        val itemView = viewHolder.itemView

        t.toBind(viewHolder.scope) {
            add(SecondsSelector, {
                val textView = itemView.findViewById<TextView>(R.id.algorithm)

                // Zero or negative seconds show "--", so the -1 value that triggers loading shows
                // "--" until a real time arrives.
                textView.text = if (this <= 0L) "--" else AccountManager.timeFormatter.format(this)
            })

            add(NullCaseSelector, {
                itemView.findViewById<ImageView>(R.id.caseView) loadSerialized this
            })
        }

        // This is sent after the bindings are added, so any time it produces meets an active
        // subscription.
        t.events.accept(Initializer(itemView.context, position))
    }

    override fun getLayoutId(): Int = R.layout.item_case
}
