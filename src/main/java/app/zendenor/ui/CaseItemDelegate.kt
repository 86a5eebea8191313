/*
 * Renders an algorithm case row. createViewHolder subscribes the algorithm text colour and the
 * learned-icon tint to theme changes. bindViewHolder binds the presenter's text and learned flag
 * into the row and adds a long-click toggle. The bindings are registered on the holder's
 * disposables.
 */
package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import app.core.tintImage
import app.mvvm.adapter.ViewHolder
import app.binding.bind
import app.permission.ThemeDisplay
import com.lastcube.app.R
import app.binding.toBind as observe
import android.widget.ImageView
import android.widget.TextView
import app.zendenor.ui.CompletedFlagSelector as LearnedSelector
import app.zendenor.ui.LearnedToggleLongClickListener2 as ToggleLearnedClickListener

internal class CaseItemDelegate : CaseViewAdapter<CasePresenter, CaseModel>() {

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        ThemeDisplay.observeTheme { with(view) {
            findViewById<TextView>(R.id.algorithm).setTextColor(primaryTextColor)
            tintImage(findViewById<ImageView>(R.id.learned), secondaryTextColor)
        }}
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: CasePresenter, position: Int) {
        // The base class binds first, and this class then adds its own bindings.
        super.bind(holder, item, position)
        with(holder.itemView) {
            item.observe(holder.disposables) {
                // TextGetter feeds TextViewSetter2, and CompletedFlagSelector feeds
                // LearnedVisibilitySetter. Both setters are built around the row view.
                bind(TextGetter, TextViewSetter2(this@with), null)
                bind(LearnedSelector, LearnedVisibilitySetter(this@with), null)
            }
            // A long press is handled by LearnedToggleLongClickListener2, imported here as
            // ToggleLearnedClickListener.
            setOnLongClickListener(ToggleLearnedClickListener(this, item))
        }
    }

    override fun layoutId(): Int {
        return R.layout.item_case
    }

}
