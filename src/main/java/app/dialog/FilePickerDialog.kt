/*
 * Browses storage folders in a modal list dialog that starts at external storage, which also acts
 * as the root. The first tapped file goes to onFileSelected after the dialog is dismissed. Folders
 * show with a trailing slash, entries sort by name, and a null listing becomes empty. navigateTo
 * replaces currentDir, entries, the title and the row handler together, so rows and entries stay
 * aligned.
 */
package app.dialog

import android.content.Context
import android.os.Environment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.updateListItems
import java.io.File

class FilePickerDialog(context: Context, val onFileSelected: (File) -> Unit) {
    @JvmField
    val dialog = MaterialDialog(context, ModalDialog)
    var currentDir = Environment.getExternalStorageDirectory()
    private val rootDir = currentDir
    private var entries = rootDir.listFiles()?.sortedBy { it.name }.orEmpty()

    /** The shown folder's entries, in list order (FileItemListener maps rows to them). */
    val files: List<File> get() = entries

    init {
        dialog.title(null, currentDir.name)
        // This first click handler covers only the root listing, where rows map one to one onto
        // entries; navigateTo installs its own handler.
        dialog.listItems(null, entries.map {
            return@map if (it.isDirectory) {
                "${it.name}/"
            } else it.name
        }) { _, index, _ ->
            val file = entries[index]
            if (file.isFile) {
                dialog.dismiss()
                onFileSelected.invoke(file)
            } else {
                navigateTo(file)
            }
        }
        // Keep the dialog open while browsing folders
        dialog.noAutoDismiss()
    }

    fun navigateTo(file: File) {
        currentDir = file
        entries = currentDir.listFiles()?.sortedBy { it.name }.orEmpty()
        val items = entries.map {
            return@map if (it.isDirectory) {
                "${it.name}/"
            } else it.name
        }
        // Paths are compared as absolute paths, so returning to the root through ".." removes the
        // ".." row again.
        val atRoot = currentDir.absolutePath == rootDir.absolutePath
        dialog.title(null, currentDir.name)
        // Below the root the first row ".." leads to the parent folder
        dialog.updateListItems(null, if (atRoot) items else listOf("..") + items, null) { _, index, _ ->
            if (!atRoot && index == 0) {
                navigateTo(currentDir.parentFile)
            } else {
                // Skips the ".." row: below the root, row 3 maps to entries[2].
                val file = entries[if (atRoot) index else index - 1]
                if (file.isFile) {
                    dialog.dismiss()
                    onFileSelected.invoke(file)
                } else {
                    navigateTo(file)
                }
            }
        }
    }
}
