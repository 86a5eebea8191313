package app.profile.callbacks

import b.a.a.e
import com.milerix.app.ui.base.ReportActivity
import com.milerix.app.ui.base.user.UserProfileActivity2

class ReportUserHandler2(private val activity: UserProfileActivity2): (e, Int, CharSequence) -> Unit {
    override fun invoke(material: e, position: Int, name: CharSequence) {
        // Only position 0 starts a report; other positions do nothing.
        if(position == 0) ReportActivity.start(activity, 0, activity.userId)
    }
}
