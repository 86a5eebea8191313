package app.util

import android.view.View
import android.widget.ImageView
import app.AlgorithmSteps
import app.TestHosts
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 3-D playback (J19) on the practice screen: play starts the case's moves (pause icon), the
 * renderer's frames play them to the end (replay icon), undo turns the last one back and play
 * turns it again. Nothing is drawn here: the test runs the renderer's frames itself. Opens the
 * ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PuzzlePlaybackBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun playsTheCaseAndUndoesAMove() {
        val user = TestHosts.signIn("player@b.cd", "player")
        AlgorithmSteps.storeSet(user, "player", "Sune", "R U R' U R U2 R'")
        val activity = AlgorithmSteps.openPractice("player-set", "player-c0")

        val icon = activity.findViewById<ImageView>(R.id.playImage)
        activity.findViewById<View>(R.id.play).performClick()
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().status == 2 })
        assertTrue(TestHosts.idleUntil { shadowOf(icon.drawable).createdFromResId == R.mipmap.round_pause_white_24 })

        val renderer = activity.fragment.renderer!!
        assertEquals(7, renderer.player!!.algorithms.size)
        repeat(7) { renderer.onRenderFrame(0L, 10.0) }
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().status == 8 })
        assertTrue(TestHosts.idleUntil { shadowOf(icon.drawable).createdFromResId == R.mipmap.round_replay_white_24 })

        activity.findViewById<View>(R.id.undo).performClick()
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().status == 9 })
        renderer.onRenderFrame(0L, 10.0)
        assertTrue(TestHosts.idleUntil { renderer.player!!.index == 5 && activity.getViewModel().currentState().status == 6 })

        // Play goes on from the undone move: one frame turns it again and the case is finished.
        activity.findViewById<View>(R.id.play).performClick()
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().status == 2 })
        renderer.onRenderFrame(0L, 10.0)
        assertTrue(TestHosts.idleUntil { renderer.player!!.index == 6 && activity.getViewModel().currentState().status == 8 })
    }
}
