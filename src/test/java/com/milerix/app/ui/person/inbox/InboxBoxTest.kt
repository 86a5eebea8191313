package com.milerix.app.ui.person.inbox

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.account.data.LoginRequest
import app.api.ApiProvider
import app.comment2.CommentPostModel
import app.comment2.LikePostModel
import app.comment2.PostNormalPostModel
import app.data.model2.UpdateStatusModel
import com.lastcube.app.R
import com.milerix.app.ui.feed.PostDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inbox (J37): another user's comment on one's post is listed under mentions, and its post preview
 * opens the post; their like is listed under likes; opening the inbox clears the unread counts.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class InboxBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun listsACommentAndALikeAndOpensThePost() {
        val api = ApiProvider.apiService
        val owner = TestHosts.register("inbox.owner@b.cd", "inboxowner")
        val postId = api.getNormalPost(PostNormalPostModel(0, "my solve", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "inboxowner"))
            .blockingFirst().getPostId()
        TestHosts.register("inbox.fan@b.cd", "inboxfan")
        api.postComment(CommentPostModel(postId, owner, "nice", emptyList(), emptyMap(), emptyList(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), "inboxfan")).blockingFirst()
        api.likePost(LikePostModel(owner, postId, "inboxfan")).blockingFirst()
        var signedIn = false
        LoginRequest("inbox.owner@b.cd", "secret1").observeList().subscribe { signedIn = true }
        // The sign-in also fetches the unread counts, which the inbox clears.
        assertTrue(TestHosts.idleUntil { signedIn })

        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val mentions = activity.pages[0].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { rowWith(mentions, R.id.postLayout) != null })

        rowWith(mentions, R.id.postLayout)!!.findViewById<View>(R.id.postLayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(postId, opened.getStringExtra("Data"))

        // The likes tab loads when it is shown.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val likes = activity.pages[1].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { rowWith(likes, R.id.likeContent) != null })
        assertTrue(TestHosts.idleUntil {
            val status = api.getStatus(UpdateStatusModel("en")).blockingFirst()
            status.mentionUnread == 0 && status.likeUnread == 0
        })
    }

    /** The first laid-out row of [list] that holds the view [id]. */
    private fun rowWith(list: RecyclerView, id: Int): View? {
        TestHosts.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(id) != null }
    }
}
