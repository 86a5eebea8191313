package com.milerix.app.ui.timer

import android.content.Intent
import android.widget.TextView
import app.TestHosts
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reconstruction (J12): a solve's solution, opened as the solve detail's solution row opens it, shows
 * its moves over the scrambled puzzle. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ReconstructionBoxTest {
    @Test
    fun showsTheSolutionsMoves() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReconstructionActivity::class.java)
            .putExtra("Data", 1).putExtra("Data1", "R U R' U'").putExtra("Data2", "U R U' R'")
        val activity = Robolectric.buildActivity(ReconstructionActivity::class.java, intent).setup().get()
        val text = activity.findViewById<TextView>(R.id.reconstruction)
        assertTrue(TestHosts.idleUntil { text.text.toString() == "U R U' R'" })
        assertEquals(4, activity.getViewModel().getState().algorithm.steps.size)
        assertEquals("1:R U R' U'", activity.getViewModel().getState().serialization)
    }
}
