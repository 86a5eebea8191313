/*
 * Signs in, opens EditProfileActivity and waits for its list to hold three rows, then clicks the
 * row at position 1. It types into the input dialog that opens and saves from the menu. Success is
 * read from the server with fetchUser, polled until the name changes.
 */
package com.milerix.app.ui.person

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.api.model.UserIdModel
import com.afollestad.materialdialogs.R as DialogR
import com.afollestad.materialdialogs.input.R as InputR
import com.lastcube.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Editing one's own profile (J38): the username row takes a new name, and saving sends it to the
 * account. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun renamesTheAccount() {
        val me = TestHosts.signIn("renamer@b.cd", "before")
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.adapter?.itemCount == 3 })
        // Lays the list out so the view holder at position 1 exists;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        TestHosts.layOut(list)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(InputR.id.md_input_message).setText("afterward")
        dialog.findViewById<View>(DialogR.id.md_button_positive).performClick()
        // The condition never holds, so this idles as long as idleUntil allows and its result is
        // ignored, giving the dialog's work time to run before saving.
        TestHosts.idleUntil { false }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))
        assertTrue(TestHosts.idleUntil { ApiProvider.apiService.fetchUser(UserIdModel(me)).blockingFirst().username == "afterward" })
    }
}
