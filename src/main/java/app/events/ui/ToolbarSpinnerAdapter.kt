/*
 * Adapter for a toolbar spinner over a list of strings. The closed view shows the chosen text in
 * the theme's primary color with a tinted drop-down arrow, and dropdown rows also take the theme
 * background. Each view is tagged with its kind, so a recycled view is reused only by the method
 * that made it.
 */
package app.events.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.core.getIconDrawable
import app.core.tintCompoundDrawables
import app.permission.theme
import com.lastcube.app.R

class ToolbarSpinnerAdapter(val context: Context, val items: List<String>) : BaseAdapter() {

    val showArrow = true

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, cnvtView: View?, parent: ViewGroup): View {
        // Only reuse views that were inflated for the dropdown
        val view = (cnvtView?.takeIf { it.tag.toString() == "DROPDOWN" } ?: LayoutInflater.from(context).inflate(R.layout.item_toolbar_spinner_dropdown, parent, false).apply {
            tag = "DROPDOWN"
        }).also { item ->
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            theme {
                item.setBackgroundColor(backgroundColor)
                tv.setTextColor(primaryTextColor)
            }
            tv.text = items[position]
        }
        return view
    }

    override fun getView(position: Int, cnvtView: View?, parent: ViewGroup): View {
        // A null tag becomes the string "null" through Kotlin's nullable toString, so an untagged
        // view is inflated afresh rather than crashing.
        val view = (cnvtView?.takeIf { it.tag.toString() == "NON_DROPDOWN" } ?: LayoutInflater.from(context).inflate(R.layout.item_toolbar_spinner, parent, false).apply {
            tag = "NON_DROPDOWN"
        }).also { item ->
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            tv.text = items[position]

            theme {
                tv.setTextColor(primaryTextColor)
            }

            // showArrow is fixed true, so the arrow is always set and tinted to match the text.
            if (showArrow) {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(R.mipmap.ic_toolbar_arrow_drop_down_white), null)
                theme {
                    tv.tintCompoundDrawables(primaryTextColor)
                }
            }
        }
        return view
    }

}
