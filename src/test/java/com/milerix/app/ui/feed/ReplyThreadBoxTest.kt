package com.milerix.app.ui.feed

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.comment2.CommentPostModel
import app.comment2.PostNormalPostModel
import app.comment2.ReplyCommentModel
import app.download.ImageModel
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Reply threads (J34): a comment with three replies shows them under its row on the post's detail screen with
 * "read more", which opens the comment's reply list. Opens the ObjectBox store (x86_64 only):
 * `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ReplyThreadBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun readMoreOpensTheCommentsReplies() {
        val api = ApiProvider.apiService
        val poster = TestHosts.register("op@b.cd", "op")
        val postId = api.getNormalPost(PostNormalPostModel(0, "sub-10?", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "op")).blockingFirst().getPostId()
        val commenter = TestHosts.register("fan@b.cd", "fan")
        val commentId = api.postComment(CommentPostModel(postId, poster, "soon", emptyList(), emptyMap(), emptyList(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), "fan")).blockingFirst().commentId
        for (text in listOf("one", "two", "three")) {
            api.replyToPost(ReplyCommentModel(postId, commenter, commentId, commentId, "", text, listOf(ImageModel("${TestHosts.cloud.baseUrl}$text.png", 1, 1)), emptyMap(),
                emptyList(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyList(), "fan")).blockingFirst()
        }
        TestHosts.signIn("onlooker@b.cd", "onlooker")

        val detail = Robolectric.buildActivity(PostDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("Data", postId)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        fun readMore() = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.readMore)?.takeIf { v -> v.isShown }
        }
        assertTrue(TestHosts.idleUntil { TestHosts.layOut(list); readMore() != null })
        assertEquals(detail.getString(R.string.read_more) + "(3)", readMore()!!.text.toString())
        // A press on the first reply's link, cancelled, then a long press on the second's link: the second reply
        // takes the long click.
        val row = readMore()!!.parent as View
        val first = row.findViewById<TextView>(R.id.reply1)
        val second = row.findViewById<TextView>(R.id.reply2)
        val longPressed = mutableListOf<View>()
        for (reply in listOf(first, second)) reply.setOnLongClickListener { longPressed += it; true }
        // Each reply ends with its picture's link.
        fun touch(view: TextView, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
            view.totalPaddingLeft + view.layout.getPrimaryHorizontal(view.text.length - 2), view.totalPaddingTop + 1f, 0))
        // A press on the first reply's link, lifted over the reply's own words: no long click follows.
        touch(first, MotionEvent.ACTION_DOWN)
        val words = first.text.indexOf(" [") - 2
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
            first.totalPaddingLeft + first.layout.getPrimaryHorizontal(words), first.totalPaddingTop + 1f, 0))
        touch(first, MotionEvent.ACTION_DOWN)
        touch(first, MotionEvent.ACTION_CANCEL)
        touch(second, MotionEvent.ACTION_DOWN)
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout().toLong() + 1, TimeUnit.MILLISECONDS)
        assertEquals(listOf<View>(second), longPressed)
        touch(second, MotionEvent.ACTION_CANCEL)
        readMore()!!.performClick()

        fun replies() = detail.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The comment and its three replies.
        assertTrue(TestHosts.idleUntil { replies()?.adapter?.itemCount == 4 })
    }
}
