package app.algorithm.session

import com.milerix.app.ui.algorithm.create.SetCaseColorActivity

/**
 * A click on the thumbnail row opens the dialog of the thumbnail's forms.
 */
internal class SerializationClickHandler(val activity: SetCaseColorActivity) : (Any?) -> Unit {
    override fun invoke(click: Any?) {
        ShowColorPickerDialog(activity).invoke()
    }
}
