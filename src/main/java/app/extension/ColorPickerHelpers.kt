@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.content.Context
import app.util.ext.ColorPickerHandler
import app.util.ext.FollowThemeHandler
import app.util.ext.ThemeColorPickerHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.lastcube.app.R
import unnamed.ConsumeClick

/**
 * The colour picker with a "follow theme" button: [action] gets the picked colour, or null when
 * the colour is to follow the theme.
 */
fun Context.showColorPickerWithTheme(action: (Int?) -> Unit): MaterialDialog = MaterialDialog(this).apply {
    title(R.string.color)
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, selection = ThemeColorPickerHandler(action))
    neutralButton(R.string.follow_theme, click = FollowThemeHandler(action))
    positiveButton()
    negativeButton()
    show()
}

fun showColorPicker(context: Context, action: (Int) -> Unit): MaterialDialog = MaterialDialog(context).apply {
    title(R.string.color)
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, selection = ColorPickerHandler(action))
    positiveButton(click = ConsumeClick.positive)
    negativeButton(click = ConsumeClick.negative)
    show()
}

/** [showColorPicker] written as a call on the context. */
@JvmName("showColorPickerOn")
fun Context.showColorPicker(action: (Int) -> Unit): MaterialDialog = showColorPicker(this, action)
