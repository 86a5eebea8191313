/*
 * When invoked, opens the tag screen's themed color picker and sends the chosen color to
 * ColorSelectedHandler.
 */
package app.algorithm.setting

import app.extension.showColorPickerWithTheme
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity

class ColorPickerOpener(private val activity: CreateTagActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showColorPickerWithTheme(ColorSelectedHandler(activity))
    }
}
