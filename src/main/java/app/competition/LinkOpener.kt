/*
 * Handles a tap on a MaterialDialog list by opening the link of the item at the tapped index, with
 * behaviour chosen by the item's platform. Platforms 0 and 1 first aim the view intent at one
 * specific app, retry with a plain view intent if no activity takes it, and show an invalid-link
 * toast if that fails too. Platform 2 opens the link once; only if that launch succeeds does it
 * copy the item's name to the clipboard and show a success message, otherwise it shows the toast.
 * Any other platform value does nothing.
 */
package app.competition

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.core.copyToClipboard
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.ShowFailedToastAction
import app.cube.model.SuccessMessage
import app.list.model.CompetitionItem2
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R

class LinkOpener(val items: List<CompetitionItem2>, val context: Context) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // The index comes from the dialog and must lie within items; an out-of-range index throws
        // here.
        val item = items[index]
        when (item.platform) {
            0 -> {
                val url = item.url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // setPackage only records the target package; if that app is absent, the failure
                // shows up at startActivity as ActivityNotFoundException, handled below.
                try {
                    // prefer the YouTube app for the link
                    intent.setPackage("com.google.android.youtube")
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    // fall back to any app that can view the link
                    val fallback = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        context.startActivity(fallback)
                    } catch (e1: ActivityNotFoundException) {
                        e1.printStackTrace()
                        // Reached only when both the app-specific and the plain intent found no
                        // activity.
                        dispatchUpdate(ShowFailedToastAction(getResString(R.string.invalid_link)))
                    }
                }
            }
            // Same flow as platform 0, aimed at a different app package.
            1 -> {
                val url = item.url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    // prefer the bilibili app for the link
                    intent.setPackage("tv.danmaku.bili")
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    // fall back to any app that can view the link
                    val fallback = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        context.startActivity(fallback)
                    } catch (e1: ActivityNotFoundException) {
                        e1.printStackTrace()
                        dispatchUpdate(ShowFailedToastAction(getResString(R.string.invalid_link)))
                    }
                }
            }
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                // Tracks whether the launch succeeded, so the copy and success message are skipped
                // after a failed launch.
                var copy = true
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    dispatchUpdate(ShowFailedToastAction(getResString(R.string.invalid_link)))
                    copy = false
                }
                if (copy) {
                    // The item's name, not its URL, is what goes to the clipboard.
                    copyToClipboard(item.name)
                    dispatchUpdate(
                        SuccessMessage(
                            getResString(R.string.wechat_copy_success)
                        )
                    )
                }
            }
        }
    }
}
