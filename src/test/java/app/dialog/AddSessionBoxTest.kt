package app.dialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Adding a session without an account (J8): the timer tab's session sheet's add row asks for the
 * name; an empty name is refused with its message and the dialog stays; a named session is made;
 * once three sessions stand, the add row asks the guest to register instead. Opens the ObjectBox
 * store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class AddSessionBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aGuestNamesSessionsUpToThree() {
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment
        val toasts = ShowFailedToastAction::class.java.toObservable().map { it.toast }.test()
        fun addRow() {
            tab.openSessionPicker()
            TestHosts.idleUntil { false }
            val rows = (tab.childFragmentManager.findFragmentByTag("sessions") as Fragment).requireView()
                .findViewById<RecyclerView>(R.id.recyclerView)
            assertTrue(TestHosts.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
            rows.clickRow(0)
            assertTrue(TestHosts.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(DialogR.id.md_button_positive) != null })
        }
        while (SessionRepository.findAll().size < 3) {
            val count = SessionRepository.findAll().size
            addRow()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
            assertTrue(TestHosts.idleUntil { toasts.values().isNotEmpty() })
            assertEquals(tab.getString(R.string.input_session_title), toasts.values().last())
            assertTrue(dialog.isShowing)
            dialog.findViewById<EditText>(R.id.sessionName).setText("Guest ${count + 1}")
            dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
            assertTrue(TestHosts.idleUntil { SessionRepository.findAll().size == count + 1 })
        }
        addRow()
        assertEquals(tab.getString(R.string.register_create_session),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(DialogR.id.md_text_message).text.toString())
        assertEquals(3, SessionRepository.findAll().size)
    }
}
