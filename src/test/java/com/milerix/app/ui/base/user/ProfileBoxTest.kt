/*
 * Runs one Robolectric scenario from start to finish. Accounts are set up and a follow is sent
 * through the request layer. Then the profile screen is built from an Intent, and the screen, the
 * dialog it shows and the activity it starts are checked in order. Each asynchronous step is
 * awaited with TestHosts.idleUntil, and its result is asserted, so the next step runs only once
 * the expected state shows.
 */
package com.milerix.app.ui.base.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.account.data.ToggleFollowRequest
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.base.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Profiles (J38): following another user shows in their profile's follower count, and the profile's "more" button leads to
 * reporting them. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // The value is discarded; the property is read only so that its getter runs once
            // before any test in the class.
            TestHosts.cloud
        }
    }

    @Test
    fun followsAUserWhoseProfileCountsItThenReportsThem() {
        val shown = TestHosts.register("shown@b.cd", "shown")
        TestHosts.signIn("visitor@b.cd", "visitor")
        var following = false
        // following is set inside the subscribe callback, so the wait below must see it turn true
        // before the profile is built; otherwise the count check could see the state before the
        // follow.
        ToggleFollowRequest(shown).request().subscribe { following = it }
        assertTrue(TestHosts.idleUntil { following })

        // "Data" carries the value register returned, so the screen shows the followed user while
        // the visitor is signed in.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity2::class.java).putExtra("Data", shown)
        val profile = Robolectric.buildActivity(UserProfileActivity2::class.java, intent).setup().get()
        assertTrue(TestHosts.idleUntil { profile.findViewById<TextView>(R.id.followerCount).text.toString() == "1" })

        profile.findViewById<View>(R.id.more).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        // The dialog's list has no view holders until it is laid out, and without them the !! on
        // the next line throws.
        TestHosts.layOut(menu, 800)
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the recorded Intent, so it is read once and reused to build
        // the report screen.
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, next.component!!.className)

        val report = Robolectric.buildActivity(ReportActivity::class.java, next).setup().get()
        report.findViewById<CheckBox>(R.id.box5).isChecked = true
        report.onOptionsItemSelected(RoboMenuItem(R.id.report))
        // Matches any stored report whose text contains the reported user's value.
        assertTrue(TestHosts.idleUntil { TestHosts.backend.reports.any { shown in it.toString() } })
    }
}
