/*
 * Base sheet with a title field and a description field. bindView gives both fields
 * divider-colored backgrounds, theme text and hint colors and the given hints, then calls
 * onContentBound so subclasses can add setup after the shared styling. The subclasses shown read
 * R.id.title and R.id.description in submit. isCancelable returns false.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.core.dpToPx
import app.extension.createColorDrawable
import app.permission.theme
import com.lastcube.app.R

open class TitleDescriptionDialog(
    context: Context,
    title: String,
    private val titleHint: String,
    private val descriptionHint: String,
    @LayoutRes layout: Int = R.layout.sheet_title_description
) : BaseSheet(context, layout, title) {
    override fun bindView(inflated: View) {
        val title = inflated.findViewById<TextView>(R.id.title)
        val description = inflated.findViewById<TextView>(R.id.description)
        theme {
            title.setBackground(dividerColor.createColorDrawable(2.dpToPx()))
            description.setBackground(dividerColor.createColorDrawable(2.dpToPx()))
            title.setTextColor(primaryTextColor)
            description.setTextColor(primaryTextColor)
            title.setHintTextColor(secondaryTextColor)
            description.setHintTextColor(secondaryTextColor)
        }
        title.hint = titleHint
        description.hint = descriptionHint
        // Called last, so overrides see both fields already styled and hinted.
        onContentBound(inflated)
    }

    override fun isCancelable() = false

    open fun onContentBound(inflated: View) {}
}
