package app.profile.callbacks

import com.milerix.app.ui.base.user.UserProfileActivity

/**
 * The profile's more button once the user is signed in (AppUtilsKt.startIfLoggedIn): shows the
 * report menu, as ReportMenuConsumer does.
 */
class MoreMenuCallback(private val activity: UserProfileActivity) : (String) -> Unit {
    override fun invoke(userId: String) {
        ReportMenuConsumer(activity).accept(Unit)
    }
}
