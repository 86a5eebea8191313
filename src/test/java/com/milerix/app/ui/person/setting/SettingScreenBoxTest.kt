/*
 * Builds the settings screen through one helper that waits for its rows and lays them out, so view
 * holders can be fetched by adapter position. Both tests sign in before calling it, so the screen
 * is built for a signed-in user. The first test finds each row by its entry's index in the
 * activity's item list and checks the intent it starts. It then builds the page from that intent,
 * and finally checks the dialogs of the theme and update rows. The second test works only with the
 * last row of the list.
 */
package com.milerix.app.ui.person.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AccountManager
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.person.other.WCAVerificationActivity
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSettingActivity
import com.milerix.app.ui.person.setting.common.CommonSettingActivity
import com.milerix.app.ui.person.setting.competition.CompetitionSettingActivity
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity
import com.milerix.app.ui.person.setting.statistics.StatisticsSettingActivity
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Settings (J43), opened from the me tab's settings row (MeTabBoxTest): each page row opens the
 * page that it names, and each page opens; the theme and update rows show their dialogs; a signed-in user's settings end with the logout row;
 * confirming it signs out and closes the settings. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenBoxTest {
    /**
     * The JUnit class-level hook must be a static method, hence the companion object with
     * JvmStatic.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // The value is thrown away; the read is kept only for whatever initialising
            // TestHosts.cloud sets up before the first test.
            TestHosts.cloud
        }
    }

    /**
     * Returns the activity with its list, after asserting the adapter has at least one row, so
     * callers may use !! on laid-out view holders.
     */
    private fun settings(): Pair<SettingActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        TestHosts.layOut(list, 4000)
        return activity to list
    }

    @Test
    fun eachRowOpensThePageItNames() {
        // Sign-in comes before settings(), so the row list the screen builds already sees the
        // signed-in user.
        TestHosts.signIn("pages@b.cd", "pages")
        val (activity, list) = settings()
        // mapOf keeps insertion order, so rows are clicked in the order written; each key must be
        // an entry of activity.items.
        val opens = mapOf(SettingActivity.SolvesSettingItem to SolvesSettingActivity::class.java,
            SettingActivity.TimerSettingItem to TimerSettingActivity::class.java,
            SettingActivity.AlgorithmSettingItem to AlgorithmSettingActivity::class.java,
            SettingActivity.CommonSettingItem to CommonSettingActivity::class.java,
            SettingActivity.StatisticsSettingItem to StatisticsSettingActivity::class.java,
            SettingActivity.CompetitionSettingItem to CompetitionSettingActivity::class.java,
            SettingActivity.WcaVerificationSettingItem to WCAVerificationActivity::class.java,
            SettingActivity.AboutSettingItem to AboutActivity::class.java)
        for ((item, page) in opens) {
            // indexOf gives -1 for an item the screen does not list, and the assertion then fails
            // with the page's class name.
            val at = activity.items.indexOf(item)
            assertTrue(page.name, at >= 0)
            // Laid out again before each click because findViewHolderForAdapterPosition returns
            // null for a position with no bound holder, and the !! would throw.
            TestHosts.layOut(list, 4000)
            list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            // Runs the main-looper work the click posted, so the started intent is queued before
            // it is read.
            ShadowLooper.idleMainLooper()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(page.name, intent?.component?.className)
            // The map's values are typed loosely, so a cast is needed before buildActivity; setup
            // with the captured intent shows the page opens without throwing.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(page as Class<Activity>, intent).setup()
        }
        // The theme row asks for the theme; the update row shows the version that the server offers.
        TestHosts.backend.addVersion(998, 1, "9.8", "Steadier", "")
        // Each pair is a row and the dialog title it must produce: the theme string resource, or
        // the version name added just above.
        for ((item, title) in listOf(SettingActivity.ThemeSettingItem to activity.getString(R.string.theme),
                SettingActivity.CheckUpdateSettingItem to "9.8")) {
            TestHosts.layOut(list, 4000)
            list.findViewHolderForAdapterPosition(activity.items.indexOf(item))!!.itemView.performClick()
            // Any dialog still showing with a matching title counts; the expected title is also
            // the failure message.
            assertTrue(title, TestHosts.idleUntil {
                ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(DialogR.id.md_text_title)?.text?.toString() == title }
            })
        }
    }

    @Test
    fun logoutRowSignsOutAndClosesTheSettings() {
        TestHosts.signIn("leaving@b.cd", "leaving")
        val (activity, list) = settings()
        // The last adapter position must already be laid out by settings(), or the !! throws.
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        val logout = activity.getString(R.string.logout)
        // The row's text is set after the data arrives, so this polls until it equals the logout
        // string.
        assertTrue(TestHosts.idleUntil { last.findViewById<TextView>(R.id.content).text.toString() == logout })

        last.performClick()
        // The latest dialog is the confirmation the logout row opened; its positive button
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        // Sign-out is checked through AccountManager.userId being cleared, after the screen has
        // started finishing.
        assertNull(AccountManager.userId)
    }
}
