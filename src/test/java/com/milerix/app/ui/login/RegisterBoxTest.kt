package com.milerix.app.ui.login

import android.widget.Button
import android.widget.EditText
import app.TestHosts
import app.algorithm.sync.AccountManager
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Registering (J27): the register screen sends the e-mail code, takes it back with the password and
 * makes the account, then opens the profile screen to finish it. Opens the ObjectBox store (x86_64
 * only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun registersWithTheEmailCode() {
        val backend = TestHosts.backend
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email).setText("new@b.cd")
        activity.findViewById<Button>(R.id.send).performClick()
        assertTrue(TestHosts.idleUntil { runCatching { backend.getEmailCode("new@b.cd") }.getOrNull() != null })

        activity.findViewById<EditText>(R.id.password).setText("secret1")
        activity.findViewById<EditText>(R.id.code).setText(backend.getEmailCode("new@b.cd"))
        activity.findViewById<Button>(R.id.register).performClick()
        assertTrue(TestHosts.idleUntil { AccountManager.userId == backend.getUserIdByEmail("new@b.cd") })
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertEquals(EditInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
