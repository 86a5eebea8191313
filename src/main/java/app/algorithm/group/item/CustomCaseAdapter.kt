/*
 * Adapter for item_custom_case rows built on CaseViewAdapter. Holder creation registers
 * CustomCaseThemeSetter with ThemeDisplay.observeTheme before deferring to the base holder.
 * Binding first runs the base bindCase, then binds the item's text into the algorithm TextView
 * through CustomCaseBinder.
 */
package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import app.zendenor.ui.CaseViewAdapter
import app.algorithm.group.item.AlgorithmCaseModel as CustomCaseModel
import app.binding.bindItem
import com.lastcube.app.R
import app.permission.ThemeDisplay
import reactor.adapter.ViewHolder

class CustomCaseAdapter : CaseViewAdapter<CustomCaseModel, AlgorithmCaseItem>() {

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        ThemeDisplay.observeTheme(null, CustomCaseThemeSetter(view), 1)
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: CustomCaseModel, viewType: Int) {
        super.bindCase(viewHolder, viewModel, viewType)
        viewModel.bindItem(viewHolder.bindingScope, CustomCaseBinder(viewHolder.itemView))
    }

    override fun layoutId(): Int = R.layout.item_custom_case
}
