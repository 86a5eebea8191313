package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.cube.type.typeName
import app.row
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.solve.ui.TimerMainFragment
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Adding a session without an account (J8): the timer tab's session sheet's add row asks for the
 * name; an empty name is refused with its message and the dialog stays; a named session is made;
 * once three sessions stand, the add row asks the guest to register instead. The dialog's puzzle
 * row lists the puzzles by name, and the one picked is the new session's puzzle (that test runs
 * first, while the guest may still add). Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AddSessionBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** Taps the add row of the timer tab's session sheet, which opens the new-session dialog. */
    private fun TimerMainFragment.addRow() {
        openSessionPicker()
        TestHosts.idleUntil { false }
        val rows = (childFragmentManager.findFragmentByTag("sessions") as Fragment).requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        rows.clickRow(0)
        assertTrue(TestHosts.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(DialogR.id.md_button_positive) != null })
    }

    @Test
    fun aDialogPicksThePuzzleByName() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.addRow()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.typeLayout).performClick()
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        assertEquals((0..10).map { typeName(it) },
            (0..10).map { picker.row(it, 2000).findViewById<TextView>(DialogR.id.md_title).text.toString() })
        picker.clickRow(9, 2000)
        assertEquals("Skewb", dialog.findViewById<TextView>(R.id.sessionType).text.toString())
        dialog.findViewById<EditText>(R.id.sessionName).setText("Picked")
        dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Picked" && it.puzzle == 9 } })
    }

    @Test
    fun aGuestNamesSessionsUpToThree() {
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment
        val toasts = ShowFailedToastAction::class.java.toObservable().map { it.toast }.test()
        while (SessionRepository.findAll().size < 3) {
            val count = SessionRepository.findAll().size
            tab.addRow()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
            assertTrue(TestHosts.idleUntil { toasts.values().isNotEmpty() })
            assertEquals(tab.getString(R.string.input_session_title), toasts.values().last())
            assertTrue(dialog.isShowing)
            dialog.findViewById<EditText>(R.id.sessionName).setText("Guest ${count + 1}")
            dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
            assertTrue(TestHosts.idleUntil { SessionRepository.findAll().size == count + 1 })
        }
        tab.addRow()
        assertEquals(tab.getString(R.string.register_create_session),
            ShadowDialog.getLatestDialog().findViewById<TextView>(DialogR.id.md_text_message).text.toString())
        assertEquals(3, SessionRepository.findAll().size)
    }
}
