/*
 * Drives the main screen's me tab, and the screens its rows open, under Robolectric against the
 * test hosts. Each test gets the tab's list through meTab and finds a row by its adapter item
 * through row, then clicks it. It then either reads the dialog that opens or builds the next
 * activity from the intent the click queued. Polling through TestHosts.idleUntil lets loads,
 * network answers and redraws finish before each check.
 */
package app.person.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.box.solves.AddSessionRequest
import app.clickRow
import app.solve.item.ItemSessionModel
import app.sync.store.SessionRepository
import app.mvi.list.ItemAdapter
import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lastcube.app.R
import com.milerix.app.ui.base.user.UserProfileActivity2
import com.milerix.app.ui.main.MainActivity
import com.milerix.app.ui.person.EditProfileActivity
import com.milerix.app.ui.person.inbox.NotificationActivity
import com.milerix.app.ui.person.journal.MonthJournalActivity
import com.milerix.app.ui.person.other.PremiumActivity
import com.milerix.app.ui.person.other.WCAVerificationActivity
import com.milerix.app.ui.person.sessions.SessionActivity
import com.milerix.app.ui.person.sessions.SessionListActivity
import com.milerix.app.ui.person.setting.AboutActivity
import com.milerix.app.ui.person.setting.SettingActivity
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSessionListActivity
import com.milerix.app.ui.person.setting.common.SolveTagListActivity
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity
import app.ui.calendar.PersonAvatarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The me tab and its settings (J43): the me tab of the main screen lists its rows; the theme row asks
 * for the theme, and choosing dark turns the app dark and the row says so; the check-update row shows
 * the newer version that the server offers; each other row opens the screen (or the mail or store
 * link) that it names; the name row shows the name saved on the own profile's edit screen; a tap on a
 * session of the sessions row's list opens that session. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.socket
        }
    }

    /** The row of [item] (the theme row unless told), once the list has it on screen. */
    private fun themeRow(list: RecyclerView, item: Any = SettingActivity.ThemeSettingItem): View? =
        row(list) { it == item }

    /** The first row whose item [matches], once the list has it on screen. */
    private fun row(list: RecyclerView, matches: (Any?) -> Boolean): View? {
        // Looks the item up in the adapter's data rather than in the laid-out children, so a row
        // off screen is still found. The result is -1 when the adapter is not an ItemAdapter or
        // when no item matches.
        val at = (list.adapter as? ItemAdapter)?.items?.indexOfFirst(matches) ?: -1
        if (at < 0) return null
        // Scrolling and then idling the main looper make the list bind a holder for that position.
        // The holder can still be null before layout, which callers handle by polling.
        list.scrollToPosition(at)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    private fun meTab(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the me item brings the tab in, and its fragment is read through
        // sessionFactory. The fragment's view appears only after the looper runs, hence the wait.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.me
        val me = activity.sessionFactory as PersonFragment
        assertTrue(TestHosts.idleUntil { me.view != null })
        return activity to me.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun themeRowTurnsTheAppDark() {
        val (activity, list) = meTab()
        val theme = activity.getString(R.string.theme)
        // The theme row counts as bound once its content text is the theme label. Dark mode must
        // still be off before the choice is made.
        assertTrue(TestHosts.idleUntil { themeRow(list)?.findViewById<TextView>(R.id.content)?.text?.toString() == theme })
        assertFalse(ThemeManager.isDarkMode)

        themeRow(list)!!.performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        // The dialog's choice list must be laid out before its holders exist. Position 2 is the
        // choice this test expects to turn dark mode on.
        TestHosts.layOut(choices, 800)
        choices.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(TestHosts.idleUntil { ThemeManager.isDarkMode })
        val dark = activity.getString(R.string.dark)
        // Dark mode flips first and the row's value text follows it, so both are polled.
        assertTrue(TestHosts.idleUntil { themeRow(list)?.findViewById<TextView>(R.id.value)?.text?.toString() == dark })
    }

    @Test
    fun checkUpdateRowShowsTheNewerVersion() {
        // The backend is given a newer version titled 9.9 before the tab opens. The other
        // arguments are passed as they stand.
        TestHosts.backend.addVersion(999, 1, "9.9", "A faster timer", "")
        val (_, list) = meTab()
        assertTrue(TestHosts.idleUntil { themeRow(list, SettingActivity.CheckUpdateSettingItem) != null })
        themeRow(list, SettingActivity.CheckUpdateSettingItem)!!.performClick()
        assertTrue(TestHosts.idleUntil {
            // Any showing dialog whose title is 9.9 counts, since other dialogs may also be open.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(DialogR.id.md_text_title)?.text?.toString() == "9.9" }
        })
    }

    @Test
    fun sessionsRowListsTheSessionsAndATapOpensOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The session is made through the same request the app uses, then looked up by title to
        // learn its sid.
        AddSessionRequest(host, "Listed", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Listed" } })
        val sid = SessionRepository.findAll().first { it.title == "Listed" }.sid
        val (activity, list) = meTab()
        assertTrue(TestHosts.idleUntil { row(list) { it == PersonFragment.SessionsItem } != null })
        row(list) { it == PersonFragment.SessionsItem }!!.performClick()
        // The row's click only queues an intent, so the session list screen is built from that
        // intent here.
        val sessions = Robolectric.buildActivity(SessionListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = sessions.findViewById<RecyclerView>(R.id.recyclerView)
        // Finds the row by the session id in each item's model rather than by position, since
        // other sessions may come before it.
        fun at() = (rows.adapter as? ItemAdapter)?.items?.indexOfFirst { (it.currentModel() as? ItemSessionModel)?.id == sid } ?: -1
        assertTrue(TestHosts.idleUntil { at() >= 0 })
        rows.clickRow(at())
        val intent = shadowOf(sessions).nextStartedActivity
        // The session screen gets the sid in the Data extra and reads it back as sessionId.
        assertEquals(SessionActivity::class.java.name to sid, intent.component?.className to intent.getStringExtra("Data"))
        assertEquals(sid, Robolectric.buildActivity(SessionActivity::class.java, intent).setup().get().sessionId)
    }

    @Test
    fun eachRowOpensWhatItNames() {
        TestHosts.signIn("rows@b.cd", "rows")
        val (activity, list) = meTab()
        // Each pair holds a test on the adapter item and the expected target. Screens are matched
        // by class name. The mail and store-link rows start intents without a component, so they
        // are matched by action.
        val opens = listOf<Pair<(Any?) -> Boolean, String>>(
            { it: Any? -> it is PersonAvatarItem } to UserProfileActivity2::class.java.name,
            { it: Any? -> it is PersonFragment.UpgradeItem } to PremiumActivity::class.java.name,
            { it: Any? -> it == SettingActivity.MonthlySummarySettingItem } to MonthJournalActivity::class.java.name,
            { it: Any? -> it == SettingActivity.SolvesSettingItem } to SolvesSettingActivity::class.java.name,
            { it: Any? -> it == SettingActivity.TimerSettingItem } to TimerSettingActivity::class.java.name,
            { it: Any? -> it == PersonFragment.SolveTagItem } to SolveTagListActivity::class.java.name,
            { it: Any? -> it == PersonFragment.AlgorithmSetItem } to AlgorithmSessionListActivity::class.java.name,
            { it: Any? -> it == SettingActivity.WcaVerificationSettingItem } to WCAVerificationActivity::class.java.name,
            { it: Any? -> it == PersonFragment.InboxItem } to NotificationActivity::class.java.name,
            { it: Any? -> it == PersonFragment.SettingItem } to SettingActivity::class.java.name,
            { it: Any? -> it == SettingActivity.AboutSettingItem } to AboutActivity::class.java.name,
            { it: Any? -> it == SettingActivity.FeedbackSettingItem } to Intent.ACTION_SENDTO,
            { it: Any? -> it == SettingActivity.RateSettingItem } to Intent.ACTION_VIEW)
        for ((item, target) in opens) {
            assertTrue(target, TestHosts.idleUntil { row(list, item) != null })
            row(list, item)!!.performClick()
            // A condition that is never true makes idleUntil run the looper until it gives up, so
            // all work started by the click is done. Its result is ignored on purpose.
            TestHosts.idleUntil { false }
            // nextStartedActivity takes the queued intent off the shadow's queue, so the next pass
            // does not read it again.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(target, intent?.component?.className ?: intent?.action)
            // Each screen that a row names opens.
            intent.component?.let {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(it.className) as Class<Activity>, intent).setup()
            }
        }
    }

    @Test
    fun theNameRowFollowsAProfileEdit() {
        // Signing in under the name Yuki gives the avatar row its starting text.
        TestHosts.signIn("yuki@b.cd", "Yuki")
        val (activity, list) = meTab()
        fun name() = row(list) { it is PersonAvatarItem }?.findViewById<TextView>(R.id.username)?.text?.toString()
        assertTrue(TestHosts.idleUntil { name() == "Yuki" })
        // Own profile, its edit button, the username row: the new name saved.
        row(list) { it is PersonAvatarItem }!!.performClick()
        val profile = Robolectric.buildActivity(UserProfileActivity2::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // On the own profile, the follow button is the one that opens the edit screen.
        profile.findViewById<View>(R.id.follow).performClick()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val rows = edit.findViewById<RecyclerView>(R.id.recyclerView)
        // The edit screen has three rows. Position 1 is the username row, and clicking it opens an
        // input dialog.
        assertTrue(TestHosts.idleUntil { rows.adapter?.itemCount == 3 })
        TestHosts.layOut(rows)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(InputR.id.md_input_message).setText("YukiFast")
        dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
        TestHosts.idleUntil { false }
        // Save is chosen from the options menu once the dialog's value is in. After that, both the
        // tab's avatar row and the signed-in user carry the new name.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.save))

        assertTrue(TestHosts.idleUntil { name() == "YukiFast" })
        assertEquals("YukiFast", AccountManager.user?.username)
    }
}
