/*
 * Holds an optional color int, hands it to the ColorPickResult base, and prints as
 * ColorNull(color=…).
 */
package app.dialog.rx

data class ColorNullModel(val color:Int?) : base.app.main.ui.dialog.ColorPickResult(color), app.mvi.Model {

    override fun toString(): String =
        "ColorNull(color=" + color + ")"
}
