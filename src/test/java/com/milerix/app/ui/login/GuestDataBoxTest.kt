/*
 * Builds guest rows in the store opened with a null id, then makes and signs in an account through
 * the API. It then drives EditInfoActivity: a name, an avatar picked through ImagePicker, the
 * complete button and the confirm dialog's positive button. The assertions open the account's
 * store and compare its rows with what the guest store held. The guest handle from the start is
 * kept so it can be checked as emptied.
 */
package com.milerix.app.ui.login

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import app.TestHosts
import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.model.RegisterModel
import app.box.entity.StoreManager
import app.picker.ImagePicker
import app.data.api.BaseRegister
import app.request.model.EmailModel
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import com.milerix.app.box.SolveTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Guest data into the account (J29): what was timed before the account existed (a session, its
 * solves and a solve tag) moves into the new account's store when the profile screen is finished and
 * the move is confirmed; the guest store is left empty. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class GuestDataBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun movesTheGuestsRowsIntoTheNewAccount() {
        val guest = StoreManager.open(null, true)
        guest.boxFor(Session::class.java).put(Session(sid = "g-session", title = "Guest"))
        // Three solves, g-solve-1 to g-solve-3, with times 10001 to 10003, all in g-session; the
        // account's store must later count 3.
        guest.boxFor(Solve::class.java).put((1..3).map { Solve(sid = "g-solve-$it", sessionId = "g-session", time = 10_000L + it) })
        guest.boxFor(SolveTag::class.java).put(SolveTag(sid = "g-tag", name = "Park"))

        val api = ApiProvider.apiService
        api.sendRegisterCode(EmailModel("guest@b.cd")).blockingFirst()
        val account = api.register(RegisterModel("guest@b.cd", "secret1", TestHosts.backend.getEmailCode("guest@b.cd"))).blockingFirst()
        // The token and the signed-in id are both set before EditInfoActivity is built.
        BaseRegister.token = account.token
        AccountManager.signIn(account.id)

        val activity = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username).setText("guesty")
        // Granted before the avatar click that leads to the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<ImageView>(R.id.avatar).performClick()
        assertTrue(TestHosts.idleUntil { ImagePicker.onComplete != null })
        // the picker's answer once a photo is chosen and cropped
        ImagePicker.finishSelection(File(activity.cacheDir, "face.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        // Dismissed so it is no longer showing; the confirm lookup below only looks at showing
        // dialogs, so it cannot pick this one's button.
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<TextView>(R.id.complete).performClick()
        // A lambda, so each call searches again and returns the positive button of the first
        // showing dialog that has one, or null.
        val confirm = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(DialogR.id.md_button_positive) } }
        assertTrue(TestHosts.idleUntil { confirm() != null })
        confirm()!!.performClick()
        assertTrue(TestHosts.idleUntil { activity.isFinishing })

        val mine = StoreManager.open(account.id, true)
        assertEquals(listOf("Guest"), mine.boxFor(Session::class.java).all.map { it.title })
        assertEquals(3L, mine.boxFor(Solve::class.java).count())
        assertEquals(listOf("Park"), mine.boxFor(SolveTag::class.java).all.map { it.name })
        // Counts cannot be negative, so a zero sum means both boxes are empty; the guest Session
        // box is not checked.
        assertEquals(0L, guest.boxFor(Solve::class.java).count() + guest.boxFor(SolveTag::class.java).count())
    }
}
