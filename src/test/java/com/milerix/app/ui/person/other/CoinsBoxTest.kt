package com.milerix.app.ui.person.other

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.account.data.UserStatusSyncTask
import app.algorithm.sync.AccountManager
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Coins (J30): the coins screen shows the coin balance of the account's status as the server reports
 * it (0 for a guest), and offers no coin packs (nothing sells coins here); the user stays without premium. Opens the
 * ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun showsTheBalanceOfTheAccountsStatus() {
        // A guest has no status: the balance reads 0.
        val guest = Robolectric.buildActivity(CoinsActivity::class.java).setup().get()
        assertEquals("0", guest.findViewById<TextView>(R.id.coins).text.toString())

        val id = TestHosts.signIn("coins@b.cd", "coiner")
        TestHosts.backend.setCoins(id, 25)
        // The status sync that the main screen runs at its start.
        UserStatusSyncTask().observeList().subscribe()
        assertTrue(TestHosts.idleUntil { AccountManager.userSettings?.coins == 25 })

        val coins = Robolectric.buildActivity(CoinsActivity::class.java).setup().get()
        assertEquals("25", coins.findViewById<TextView>(R.id.coins).text.toString())
        assertEquals("Coins", coins.findViewById<TextView>(R.id.coinsTitle).text.toString())
        assertEquals(0, coins.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertFalse(AccountManager.isPremium())
    }
}
