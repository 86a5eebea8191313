package algorithm.ui

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.clickRow
import app.sync.store.AlgorithmSessionDao
import com.milerix.app.ui.algorithm.create.EditSessionActivity
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * My algorithm sets (J20, J24): the algorithm tab's add button asks for the puzzle, then for the new
 * set's name and description; the set is made, shows in the tab under its puzzle, and its editor
 * opens. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class AlgorithmSetBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun addsASetFromTheAlgorithmTab() {
        TestHosts.signIn("setter@b.cd", "setter")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.setup()
        val tab = AlgorithmListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        tab.requireView().findViewById<View>(R.id.add).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).clickRow(1)
        TestHosts.idleUntil { false }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.title).setText("My OLL")
        sheet.findViewById<EditText>(R.id.description).setText("two-look")
        sheet.findViewById<View>(DialogR.id.md_button_positive).performClick()

        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.box.all.any { it.name == "My OLL" && it.puzzle == 1 } })
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 2 })
        assertEquals(EditSessionActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
