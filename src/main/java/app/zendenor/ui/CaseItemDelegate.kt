package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import app.core.tintImage
import app.mvvm.adapter.ViewHolder
import app.mvvm.binding.*
import app.permission.ThemeDisplay
import com.lastcube.app.R
import kotlinx.android.synthetic.main.item_case.view.*

internal class CaseItemDelegate : CaseViewAdapter<CasePresenter, CaseModel>() {

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Registered once per created view, not per bind, so theme changes recolour existing rows
        // without a rebind.
        ThemeDisplay.observeTheme { with(view) {
            algorithm.setTextColor(primaryTextColor)
            tintImage(learned, secondaryTextColor)
        }}
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: CasePresenter, position: Int) {
        super.bind(holder, item, position)
        with(holder.itemView) {
            item.observe(holder.disposables) {
                bind(TextGetter, TextViewSetter2(this@with), null)
                bind(LearnedSelector, LearnedVisibilitySetter(this@with), null)
            }
            // Reset on every bind so a long press acts on the item currently shown, not on one
            // from a recycled row.
            setOnLongClickListener(ToggleLearnedClickListener(this, item))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_case
    }

}
