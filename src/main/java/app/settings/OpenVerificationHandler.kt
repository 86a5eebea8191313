/*
 * Starts WCAVerificationActivity from the settings activity when invoked; the string argument is
 * ignored.
 */
package app.settings

import com.milerix.app.ui.person.other.WCAVerificationActivity
import com.milerix.app.ui.person.setting.SettingActivity
import org.jetbrains.anko.startActivity

class OpenVerificationHandler(private val activity: SettingActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.startActivity<WCAVerificationActivity>()
    }
}
