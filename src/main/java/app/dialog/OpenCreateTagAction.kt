/*
 * Dialog callback that opens CreateSolveTagActivity with an empty string, using the context
 * captured at construction.
 */
package app.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.setting.common.CreateSolveTagActivity

class OpenCreateTagAction(private val context: Context) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        CreateSolveTagActivity.start(context, "")
    }
}
