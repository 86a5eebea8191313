/*
 * Applies a theme's colours to the title and description fields, the private label and the
 * checkbox of an inflated form.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.core.dpToPx
import app.core.tintCheckBox
import app.extension.createColorDrawable
import app.theme.model.Theme
import com.google.android.material.checkbox.MaterialCheckBox
import com.lastcube.app.R

class BindThemeAction(private val view: View) : (Theme) -> Unit {

    override fun invoke(selectedTheme: Theme) {
        // Both text fields get a background drawable built from the divider colour with dpToPx(2),
        // so they look the same.
        view.findViewById<EditText>(R.id.title).background = selectedTheme.dividerColor.createColorDrawable(dpToPx(2))
        view.findViewById<EditText>(R.id.description).background = selectedTheme.dividerColor.createColorDrawable(dpToPx(2))

        // Typed text takes the primary text colour, while the hints below take the secondary one.
        view.findViewById<EditText>(R.id.title).setTextColor(selectedTheme.primaryTextColor)
        view.findViewById<EditText>(R.id.description).setTextColor(selectedTheme.primaryTextColor)

        view.findViewById<EditText>(R.id.title).setHintTextColor(selectedTheme.secondaryTextColor)
        view.findViewById<EditText>(R.id.description).setHintTextColor(selectedTheme.secondaryTextColor)

        // The private label shares the primary text colour with the fields' typed text.
        view.findViewById<TextView>(R.id.privateText).setTextColor(selectedTheme.primaryTextColor)

        // Only the checkbox takes the accent colour.
        view.findViewById<MaterialCheckBox>(R.id.checkBox).tintCheckBox(selectedTheme.accentColor)
    }
}
