package com.milerix.app.ui.person.other

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.common.ext.requestMembership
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

/**
 * Premium (J30): a premium feature asked for by a user without premium opens the premium screen, which
 * lists the backend's prices; the user stays without premium. Opens the ObjectBox store (x86_64 only):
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
        var granted = false
        host.requestMembership { granted = true }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)

        val premium = Robolectric.buildActivity(PremiumActivity::class.java, next).setup().get()
        val prices = premium.findViewById<LinearLayout>(R.id.priceLayout)
        assertTrue(TestHosts.idleUntil { prices.childCount == 3 })
        assertFalse(granted || AccountManager.isPremium())
    }
}
