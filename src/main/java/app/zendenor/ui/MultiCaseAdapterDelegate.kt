/*
 * Row delegate for multi-algorithm cases. At creation it tints the text and the learned icon from
 * the theme before the base sizing. At bind it runs the base bind first, then joins the span texts
 * into the text view and shows the icon while completed. A long-click listener built from the view
 * and presenter is also set.
 */
package app.zendenor.ui

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.mvi.adapter.ViewHolder
import app.binding.add
import app.binding.toBind
import app.permission.theme
import com.lastcube.app.R

class MultiCaseAdapterDelegate : CaseViewAdapter<NotationHolder, CaseModel>()
{
    override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder
    {
        theme {
            itemView.findViewById<TextView>(R.id.algorithm).setTextColor(primaryTextColor)

            val learned = itemView.findViewById<ImageView>(R.id.learned)

            tintImage(learned, secondaryTextColor)
        }

        return super.createViewHolder(itemView, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: NotationHolder, i: Int)
    {
        // The base bind runs first, so image sizing and the scramble event come before these
        // bindings.
        super.bind(viewHolder, viewModel, i)

        val itemView = viewHolder.itemView

        viewModel.toBind(viewHolder.scope) {
            add(CaseSpansSelector, {
                val textView = itemView.findViewById<TextView>(R.id.algorithm)

                val stringBuilder = SpannableStringBuilder()

                // A limit of -1 never truncates, so "..." is unused. For example, span texts "R U"
                // and "F" join as "R U\nF".
                joinTo(stringBuilder, "\n", "", "", -1, "...", SpanTextSelector)

                textView.text = stringBuilder
            }, null)

            add(CompletedFlagSelector, {
                val learned = itemView.findViewById<ImageView>(R.id.learned)

                // GONE also frees the icon's space in the layout.
                learned.visibility = if (this) View.VISIBLE else View.GONE
            }, null)
        }

        itemView.setOnLongClickListener(LearnedToggleLongClickListener(itemView, viewModel))
    }

    override fun layoutId(): Int = R.layout.item_case_multi
}
