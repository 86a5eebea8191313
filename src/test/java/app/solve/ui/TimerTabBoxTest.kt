package app.solve.ui

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.TestHosts
import app.box.solves.AddSessionRequest
import app.events.Setting
import app.sync.store.SessionRepository
import app.theme.model.ThemeManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The timer tab as it shows: at a new guest's first start the empty session title reads "New
 * session", and the selected tab's label takes the theme's primary text colour, as its icon does;
 * once a session shows its scramble, the scramble image lies clear of the time. Opens the ObjectBox
 * store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TimerTabBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    private fun View.box(): Rect {
        val at = IntArray(2).also { getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + width, at[1] + height)
    }

    @Test
    fun theTabShowsItsParts() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = first.homeFragment.requireView().findViewById<TextView>(R.id.session)
        assertEquals("", title.text.toString())
        assertEquals(first.getString(R.string.new_session), title.hint.toString())
        val timerTab = first.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(R.id.timer)
        val label = timerTab.findViewById<TextView>(com.google.android.material.R.id.largeLabel)
        assertEquals(ThemeManager.getTheme().primaryTextColor, label.currentTextColor)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AddSessionRequest(host, "Shown", 1, 0, false, false, "").request().subscribe()
        assertTrue(TestHosts.idleUntil { SessionRepository.findAll().any { it.title == "Shown" } })
        Setting.SelectedSessionId.setValue(SessionRepository.findAll().first { it.title == "Shown" }.sid)
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment.timerFragment!!
        assertTrue(TestHosts.idleUntil { page.view?.findViewById<ImageView>(R.id.scrambleImageView)?.drawable != null })
        val image = page.requireView().findViewById<View>(R.id.scrambleImageView)
        assertEquals(View.VISIBLE, image.visibility)
        assertFalse(Rect.intersects(image.box(), page.requireView().findViewById<View>(R.id.timer).box()))
    }
}
