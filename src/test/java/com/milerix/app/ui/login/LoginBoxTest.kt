package com.milerix.app.ui.login

import android.widget.Button
import android.widget.EditText
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.data.api.BaseRegister
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Login (J27) with ByteApplication from the manifest: an account with a finished profile signs in, the
 * screen closes and the account's user is the signed-in one; an empty e-mail and a wrong password are
 * refused with their messages, and the screen stays open. Opens the ObjectBox store (x86_64 only), so
 * it runs with the store tests: `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class LoginBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun signsInAndClosesTheScreen() {
        val id = TestHosts.register("login@b.cd", "lena")
        BaseRegister.token = ""

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email).setText("login@b.cd")
        activity.findViewById<EditText>(R.id.password).setText("secret1")
        activity.findViewById<Button>(R.id.loginIn).performClick()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertEquals(id, AccountManager.userId)
        assertEquals("lena", AccountManager.user?.username)
    }

    @Test
    fun refusesAnEmptyEmailAndAWrongPassword() {
        TestHosts.register("refused@b.cd", "rita")
        BaseRegister.token = ""
        val toasts = mutableListOf<String>()
        val subscription = ShowFailedToastAction::class.java.toObservable().subscribe { toasts += it.toast }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for ((email, password) in listOf("" to "secret1", "refused@b.cd" to "secret2")) {
            activity.findViewById<EditText>(R.id.email).setText(email)
            activity.findViewById<EditText>(R.id.password).setText(password)
            activity.findViewById<Button>(R.id.loginIn).performClick()
            TestHosts.idleUntil { toasts.size == 2 }
        }
        subscription.dispose()
        assertEquals(listOf(activity.getString(R.string.email_error), "wrong e-mail or password"), toasts)
        assertFalse(activity.isFinishing)
        assertNull(AccountManager.userId)
    }
}
