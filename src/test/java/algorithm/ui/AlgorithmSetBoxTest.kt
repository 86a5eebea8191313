package algorithm.ui

import androidx.recyclerview.widget.RecyclerView
import app.AlgorithmSteps.createSet
import app.AlgorithmSteps.openAlgorithmTab
import app.TestHosts
import app.sync.store.AlgorithmSessionDao
import com.milerix.app.ui.algorithm.create.EditSessionActivity
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val (activity, tab) = openAlgorithmTab()
        tab.createSet("My OLL", "two-look")

        assertTrue(TestHosts.idleUntil { AlgorithmSessionDao.box.all.any { it.name == "My OLL" && it.puzzle == 1 } })
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 2 })
        assertEquals(EditSessionActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
