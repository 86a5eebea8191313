package app.util.ext

import com.afollestad.materialdialogs.MaterialDialog

/** Hands the colour picked in the plain colour picker to [action]. */
class ColorPickerHandler(private val action: (Int) -> Unit) : (MaterialDialog, Int) -> Unit {
    override fun invoke(dialog: MaterialDialog, color: Int) {
        action(color)
    }
}
