/*
 * Handles a choice made in a payment options dialog for one price item. Index 0 copies the item's
 * wechat value to the clipboard and shows a success message. Any other index first checks that the
 * payment app package named in the code is installed. If it is not, a failure toast is shown. If
 * it is, that app is launched through an intent URI that carries the item's alipay code. A
 * malformed URI or a missing target activity is only logged.
 */
package app.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.core.copyToClipboard
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.ShowFailedToastAction
import app.cube.model.SuccessMessage
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.other.PremiumActivity
import com.lastcube.app.R
import java.net.URISyntaxException

internal class ShareOptionHandler(
    private val item: PremiumChildModel,
    private val activity: PremiumActivity
) : (
    MaterialDialog,
    Int,
    CharSequence
) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Only index 0 is special; every other index goes to the payment app branch.
        if (index == 0) {
            copyToClipboard(item.wechat)
            dispatchUpdate(SuccessMessage("微信号已复制"))
        } else {
            val packageManager = activity.packageManager
            var info: PackageInfo? = null
            try {
                // getPackageInfo throws instead of returning null when the package is absent, so
                // info stays null and the toast branch runs.
                info = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (info == null) {
                dispatchUpdate(ShowFailedToastAction(getResString(R.string.please_install_alipay)))
            } else {
                val payCode = item.alipay
                val intentFullUrl =
                    "intent://platformapi/startapp?saId=10000007" + "&" + "clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{payCode}%3F_s" + "%3Dweb-other&_t=1472443966571#Intent" + ";" + "scheme=alipayqr;package=com.eg.android.AlipayGphone;end"
                try {
                    val intent =
                        Intent.parseUri(intentFullUrl.replace("{payCode}", payCode), Intent.URI_INTENT_SCHEME)
                    activity.startActivity(intent)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
