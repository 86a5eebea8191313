package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.mvi.list.ViewHolder
import app.permission.ThemeDisplay
import com.lastcube.app.R

/**
 * Shows an [AlgorithmTagItemModel] in the case row: the case image, as the case list shows it,
 * and the matched algorithm's text; the learned mark is not part of this row.
 */
class AlgorithmTagAdapter : CaseViewAdapter<AlgorithmTagItemModel, AlgorithmCaseModel>()
{
    override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder
    {
        ThemeDisplay.observeTheme {
            itemView.findViewById<TextView>(R.id.algorithm).setTextColor(primaryTextColor)
        }
        itemView.findViewById<ImageView>(R.id.learned).visibility = View.GONE
        return super.createViewHolder(itemView, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: AlgorithmTagItemModel, position: Int)
    {
        bind(viewHolder, viewModel, position)
        viewHolder.itemView.findViewById<TextView>(R.id.algorithm).text =
            SpannedTextSelector(viewModel.currentModel<SpannedCaseModel>())
    }

    override fun layoutId(): Int = R.layout.item_case
}
