package algorithm.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.TestHosts
import app.algorithm.sync.AlgorithmService
import app.core.model.SessionInput
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.PuzzleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        AlgorithmService.store(SessionInput().apply {
            sid = "marks-set"; name = "Marks"; puzzle = 1; count = 1; versionCode = 1
            groups = listOf(SessionInput.GroupInput().apply {
                id = "marks-g"; name = "OLL"
                cases = listOf(SessionInput.CaseInput().apply {
                    id = "marks-c"; serialization = "1:"
                    data = listOf(SessionInput.DataInput().apply { id = "marks-d"; key = "{plus} R U R' {minus:1} U'"; serialization = key })
                })
            })
        }, true, user, 1L, 1L)
        val intent = Intent(RuntimeEnvironment.getApplication(), PuzzleActivity::class.java)
            .putExtra("Data", "marks-set").putExtra("Data1", "marks-c").putExtra("Data2", false)
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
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
