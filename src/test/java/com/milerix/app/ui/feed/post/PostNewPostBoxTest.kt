/*
 * Drives one post from the feed to the server: a sign-in, a bare activity hosting
 * HomeFeedFragment, and the intent its post button starts, which is replayed into
 * PostNewPostActivity so the editor gets the same extras. The picker step is reached by waiting
 * for ImagePicker.onComplete and then calling ImagePicker.finishSelection with a file written
 * here. The result is read back through ApiProvider and TestHosts.cloud, so the 64 bytes written
 * are the ones checked at the end.
 */
package com.milerix.app.ui.feed.post

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdCreatedModel
import app.feed.detail.HomeFeedFragment
import app.picker.ImagePicker
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/**
 * New post (J35): the feed's post button opens the editor; a photo taken in the picker shows in the grid,
 * and posting uploads it to the file cloud and sends a post that holds it. Opens the ObjectBox store
 * (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PostNewPostBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            // The value is only read and then dropped, so the access is made for its side effect
            // before any test runs.
            TestHosts.cloud
        }
    }

    @Test
    fun postsATakenPhoto() {
        val me = TestHosts.signIn("photo@b.cd", "photo")
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFeedFragment()).commitNow()
        home.findViewById<View>(R.id.postPost).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PostNewPostActivity::class.java.name, intent.component!!.className)

        val editor = Robolectric.buildActivity(PostNewPostActivity::class.java, intent).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        editor.findViewById<View>(R.id.add).performClick()
        assertTrue(TestHosts.idleUntil { ImagePicker.onComplete != null })
        // Bytes 0 to 63, 64 in all; the last assertion compares the uploaded file against this
        // size.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ImagePicker.finishSelection(photo.path)
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        editor.onOptionsItemSelected(RoboMenuItem(R.id.post))
        // The editor finishing is taken as the sign that posting is done.
        assertTrue(TestHosts.idleUntil { editor.isFinishing })
        // single() fails unless the account holds exactly one post, so this user must have no
        // other posts.
        val post = ApiProvider.apiService.listUserPosts(IdCreatedModel(me, 0)).blockingFirst().single()
        val image = (post.data["images"] as List<*>).single() as Map<*, *>
        assertEquals(64, TestHosts.cloud.get(image["url"] as String).size)
    }
}
