/*
 * Robolectric test that drives the premium prompt end to end. For a signed-in account without
 * premium, requestMembership must start PremiumActivity instead of running its callback, and that
 * recorded intent then builds the activity, whose price rows come from the test backend. The save
 * menu item leads through two material dialogs, a choice list and then a text input. A refused
 * code must show up only as a ShowFailedToastAction event.
 */
package com.milerix.app.ui.person.other

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.common.ext.requestMembership
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Premium (J30): a premium feature asked for by a user without premium opens the premium screen, which
 * lists the backend's prices; an activation code that the server doesn't know is refused with its
 * message, and the user stays without premium. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun aPremiumFeatureOpensThePricesForAUserWithoutPremium() {
        TestHosts.signIn("saver@b.cd", "saver")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This flag flips only if requestMembership runs its callback, which the last assertion
        // rules out.
        var granted = false
        host.requestMembership { granted = true }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)

        val premium = Robolectric.buildActivity(PremiumActivity::class.java, next).setup().get()
        val prices = premium.findViewById<LinearLayout>(R.id.priceLayout)
        // Three price rows are expected from the backend.
        assertTrue(TestHosts.idleUntil { prices.childCount == 3 })

        // The event stream is subscribed before the save action, so a toast posted during that
        // action is recorded by the TestObserver.
        val toasts = ShowFailedToastAction::class.java.toObservable().map { it.toast }.test()
        premium.onOptionsItemSelected(RoboMenuItem(R.id.save))
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        // The choice list must be laid out before its first holder can be fetched.
        TestHosts.layOut(choices, 800)
        // The first choice opens the input dialog, which then becomes the latest dialog.
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(InputR.id.md_input_message).setText("NOPE1")
        input.findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { toasts.values().isNotEmpty() })
        // Exactly one toast is expected, carrying the server's message for the unknown code NOPE1.
        assertEquals(listOf("invalid activation code"), toasts.values())
        // The callback must not have run, and the account must not have gained premium.
        assertFalse(granted || AccountManager.isPremium())
    }
}
