package algorithm.ui

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.AlgorithmSteps
import app.TestHosts
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The practice screen's step highlight while a case plays through (PuzzleReducer): a bracketed group
 * stays marked while its moves turn, the next step is marked once the group is done. Opens the
 * ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class StepHighlightBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    private fun TextView.marked(): String = (text as Spanned).let { text ->
        text.getSpans(0, text.length, ForegroundColorSpan::class.java).joinToString { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    @Test
    fun theMarkFollowsThePlayedStep() {
        val user = TestHosts.signIn("marks@b.cd", "marks")
        AlgorithmSteps.storeSet(user, "marks", "Marks", "{plus} R U R' {minus:1} U'")
        val activity = AlgorithmSteps.openPractice("marks-set", "marks-c0")
        val algorithm = activity.findViewById<TextView>(R.id.algorithm)

        activity.findViewById<View>(R.id.play).performClick()
        assertTrue(TestHosts.idleUntil { algorithm.marked() == "( R U R' )" })
        val renderer = activity.fragment.renderer!!
        repeat(2) { renderer.onRenderFrame(0L, 10.0) }
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().index == 2 })
        assertEquals("( R U R' )", algorithm.marked())
        renderer.onRenderFrame(0L, 10.0)
        assertTrue(TestHosts.idleUntil { algorithm.marked() == "U'" })
        renderer.onRenderFrame(0L, 10.0)
        assertTrue(TestHosts.idleUntil { activity.getViewModel().currentState().status == 8 })
        assertEquals("U'", algorithm.marked())
    }
}
