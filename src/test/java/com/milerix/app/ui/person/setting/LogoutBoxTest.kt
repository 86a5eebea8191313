package com.milerix.app.ui.person.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.algorithm.sync.AccountManager
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Settings (J43): a signed-in user's settings end with the logout row; confirming it signs out and
 * closes the settings. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun logoutRowSignsOutAndClosesTheSettings() {
        TestHosts.signIn("leaving@b.cd", "leaving")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        TestHosts.layOut(list, 4000)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        val logout = activity.getString(R.string.logout)
        assertTrue(TestHosts.idleUntil { last.findViewById<TextView>(R.id.content).text.toString() == logout })

        last.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(DialogR.id.md_button_positive).performClick()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })
        assertNull(AccountManager.userId)
    }
}
