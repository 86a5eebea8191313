package com.milerix.app.ui.feed

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.comment2.GetCommentListModel
import app.comment2.PostNormalPostModel
import app.api.model.IdModel
import app.feed.mapper.MentionTextWatcher
import app.picker.ImagePicker
import com.lastcube.app.R
import com.milerix.app.ui.feed.base.FetchUserListActivity
import com.milerix.app.widget.SocialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Comment and reply (J34): from a post's detail screen the comment button opens the comment input; a picked picture
 * is uploaded with the comment, which the post's comments then hold; the comment row's reply button opens the input
 * as a reply, and the reply, sent with a picture, shows under the comment. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class InputCommentBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /** The input's picture button, then [photo] handed back as the picker hands back a pick; the input shows it. */
    private fun pickPicture(input: InputCommentActivity, photo: File) {
        input.findViewById<View>(R.id.image).performClick()
        assertTrue(TestHosts.idleUntil { ImagePicker.onComplete != null })
        ImagePicker.lastClickTime = 0
        ImagePicker.finishSelection(photo.path)
        assertTrue(TestHosts.idleUntil { input.findViewById<View>(R.id.delete).visibility == View.VISIBLE })
    }

    @Test
    fun commentsAndRepliesWithPictures() {
        val api = ApiProvider.apiService
        TestHosts.register("asker@b.cd", "asker")
        val postId = api.getNormalPost(PostNormalPostModel(0, "which cube?", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "asker"))
            .blockingFirst().getPostId()
        TestHosts.signIn("answerer@b.cd", "answerer")

        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java,
            Intent(app, PostDetailActivity::class.java).putExtra("Data", postId)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        detail.findViewById<View>(R.id.send).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(InputCommentActivity::class.java.name, next.component!!.className)

        val input = Robolectric.buildActivity(InputCommentActivity::class.java, next).setup().get()
        // An @ typed in mid-text opens the user picker; once the picker is closed, a backspace elsewhere while the
        // text ends with @ opens nothing. The input's own watcher is called as the text view calls it (the editor
        // cannot take text here: SocialEditText.onTextChanged throws on its empty mention patterns).
        val mentions = MentionTextWatcher(input.findViewById<SocialEditText>(R.id.content))
        mentions.onTextChanged("@hi", 0, 0, 1)
        assertEquals(FetchUserListActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        SocialEditText.suppressSelection = false
        mentions.onTextChanged("@i@", 1, 1, 0)
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "answer.png").apply { writeBytes(ByteArray(48) { it.toByte() }) }
        pickPicture(input, photo)
        input.onOptionsItemSelected(RoboMenuItem(R.id.post))
        assertTrue(TestHosts.idleUntil { input.isFinishing })
        val comment = api.listNewComments(GetCommentListModel(postId, 0)).blockingFirst().single()
        assertEquals(48, TestHosts.cloud.get(((comment.data["images"] as List<*>).single() as Map<*, *>)["url"] as String).size)

        // The new comment's row on the detail screen: its reply button opens the input as a reply.
        fun commentRow() = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.reply)
        }
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); commentRow() != null })
        commentRow()!!.performClick()
        val replyIntent = shadowOf(detail).nextStartedActivity
        val reply = Robolectric.buildActivity(InputCommentActivity::class.java, replyIntent).setup().get()
        pickPicture(reply, photo)
        reply.onOptionsItemSelected(RoboMenuItem(R.id.post))
        assertTrue(TestHosts.idleUntil { reply.isFinishing })
        assertEquals(1, api.getComment(IdModel(comment.id)).blockingFirst().replyCount)
        // The comment's row shows the reply under it.
        assertTrue(TestHosts.idleUntil {
            TestHosts.layOut(list)
            (0 until list.adapter!!.itemCount).any { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.reply1)?.isShown == true }
        })
    }
}
