/*
 * Bottom sheet that edits a copy of a solve filter and reports that copy through onFilterChange on
 * submit. bindView styles and fills the sort and tag rows and gives each row a click listener that
 * receives this sheet and the row view. It also wires the reconstruction switch to write straight
 * into the copy and shows the current remark. The remark text is read only in submit, which then
 * invokes the callback and dismisses. isCancelable returns false, so the sheet closes through
 * submit.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.core.createDrawable
import app.core.dpToPx
import app.core.getResStringArray
import app.core.tintImage
import app.core.tintSwitch
import app.statistics2.SolveFilter
import app.sync.store.SolveTagSync
import app.theme.model.ThemeManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R

class SolveFilterDialog(
    context: Context,
    filter: SolveFilter,
    private val onFilterChange: (SolveFilter) -> Unit
) : BaseSheet(context, R.layout.dialog_solve_filter) {
    // Working copy, handed to onFilterChange on submit
    @JvmField
    val filter = SolveFilter(filter.sort, filter.tag, filter.remark, filter.reconstruction)

    override fun bindView(view: View) {
        val sortLayout = view.findViewById<View>(R.id.sortLayout)
        sortLayout.findViewById<TextView>(R.id.content).setText(R.string.sort_by)
        sortLayout.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.theme.primaryTextColor)
        sortLayout.findViewById<TextView>(R.id.value).setTextColor(ThemeManager.theme.secondaryTextColor)
        // sort is 1-based: a sort of 1 shows the first entry of the sort array.
        sortLayout.findViewById<TextView>(R.id.value).text = getResStringArray(R.array.sort)[filter.sort - 1]
        sortLayout.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_arrow_right)
        sortLayout.findViewById<ImageView>(R.id.icon).tintImage(ThemeManager.theme.secondaryTextColor)
        sortLayout.setOnClickListener(SortDialogClickListener(this, sortLayout))

        val tagLayout = view.findViewById<View>(R.id.tagLayout)
        tagLayout.findViewById<TextView>(R.id.content).setText(R.string.tags)
        tagLayout.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.theme.primaryTextColor)
        tagLayout.findViewById<TextView>(R.id.value).setTextColor(ThemeManager.theme.secondaryTextColor)
        // Shows the matching tag's name, or empty text when the lookup finds no tag.
        tagLayout.findViewById<TextView>(R.id.value).text = SolveTagSync.get(filter.tag.orEmpty())?.name.orEmpty()
        tagLayout.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_arrow_right)
        tagLayout.findViewById<ImageView>(R.id.icon).tintImage(ThemeManager.theme.secondaryTextColor)
        tagLayout.setOnClickListener(TagDialogClickListener(this, tagLayout))

        view.findViewById<TextView>(R.id.reconstructionTitle).setText(R.string.reconstruction)
        view.findViewById<SwitchMaterial>(R.id.toggle).tintSwitch(ThemeManager.theme.accentColor)
        view.findViewById<SwitchMaterial>(R.id.toggle).isChecked = filter.reconstruction
        // Each toggle writes into the working copy at once, so submit does not need to read the
        // switch.
        view.findViewById<SwitchMaterial>(R.id.toggle).setOnCheckedChangeListener { _, isChecked -> filter.reconstruction = isChecked }

        view.findViewById<EditText>(R.id.remark).setText(filter.remark)
        view.findViewById<EditText>(R.id.remark).setTextColor(ThemeManager.theme.primaryTextColor)
        view.findViewById<EditText>(R.id.remark).setBackground(ThemeManager.theme.dividerColor.createDrawable(2.dpToPx()))
    }

    override fun submit() {
        // The remark is the only field read back here; the reconstruction value was already stored
        // by the switch listener.
        filter.remark = customView.findViewById<EditText>(R.id.remark).text.toString()
        onFilterChange.invoke(filter)
        dialog.dismiss()
    }

    override fun isCancelable() = false
}
