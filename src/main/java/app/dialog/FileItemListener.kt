/*
 * Turns a click on a row of the file picker's list into an action on its owner. A row holding a
 * file is reported through onFileSelected, and a directory is opened with navigateTo.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import java.io.File

class FileItemListener(private val flat: Boolean, private val owner: FilePickerDialog) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        if (flat) {
            val newFile = owner.files[index]
            if (newFile.isFile) {
                owner.onFileSelected(newFile)
            } else {
                owner.navigateTo(newFile)
            }
        } else {
            if (index == 0) {
                owner.navigateTo(owner.currentDir.parentFile)
            } else {
                // Row 0 is the parent entry, so row 1 shows files[0].
                val file = owner.files[index - 1]
                if (file.isFile) {
                    // Only this non-flat path dismisses the dialog before reporting the file.
                    owner.dialog.dismiss()
                    owner.onFileSelected(file)
                } else {
                    owner.navigateTo(file)
                }
            }
        }
    }
}
