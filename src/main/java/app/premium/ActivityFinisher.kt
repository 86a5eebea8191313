/*
 * Finishes the given verification activity whenever invoked, ignoring the Boolean it receives.
 */
package app.premium

import com.milerix.app.ui.person.other.WCAVerificationActivity

internal class ActivityFinisher(private val activity: WCAVerificationActivity) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.finish()
    }
}
