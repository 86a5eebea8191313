/*
 * Holds two scenarios that seed posts through the API under one account and then sign in as
 * another. The first builds the detail screen from an Intent and checks the like through the API.
 * The second goes through MainActivity's feed tab and checks only the Intent that a row click
 * starts, without building the detail screen.
 */
package com.milerix.app.ui.feed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdModel
import app.clickRow
import app.comment.PostState
import app.comment2.PostNormalPostModel
import app.mvi.list.ItemAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lastcube.app.R
import com.milerix.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Post detail (J33): a signed-in user opens another's post, sees it, and likes it with the like button; a tap on
 * a post's row in the feed tab opens that post.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun showsThePostAndLikesIt() {
        val api = ApiProvider.apiService
        TestHosts.register("poster@b.cd", "poster")
        // getPostId gives the id that is then passed as the "Data" extra.
        val postId = api.getNormalPost(PostNormalPostModel(0, "hello", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "poster"))
            .blockingFirst().getPostId()
        TestHosts.signIn("reader@b.cd", "reader")

        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("Data", postId)
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The like is clicked only after the list has rows, that is, after the post has loaded.
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })

        activity.findViewById<TextView>(R.id.isLike).performClick()
        // The count is read back from the API; 1 is the reader's single like.
        assertTrue(TestHosts.idleUntil { api.getPost(IdModel(postId)).blockingFirst().likeCount == 1 })
    }

    @Test
    fun aFeedRowOpensItsPost() {
        val api = ApiProvider.apiService
        TestHosts.register("author@b.cd", "author")
        // A local helper, so each post differs only by its text while the author stays "author".
        fun post(text: String) = api.getNormalPost(PostNormalPostModel(0, text, emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "author"))
            .blockingFirst().getPostId()
        // The feed has one pinned post plus two by creation time. Rows are therefore found by id
        // rather than by position.
        TestHosts.backend.setPostTop(post("pinned"), 1)
        // older is neither pinned nor newest, so the click is made on a row that is not at the
        // top.
        val older = post("older")
        post("newest")
        TestHosts.signIn("newcomer@b.cd", "newcomer")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.feed
        // A lambda, so each poll reads the view again; the tab's view is null until it loads.
        val list = { activity.communityFactory.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Returns -1 while the list is missing, the adapter is not an ItemAdapter, or no PostState
        // has the id.
        fun rowOf(id: String) = (list()?.adapter as? ItemAdapter)?.items?.indexOfFirst { (it.currentModel() as? PostState)?.id == id } ?: -1
        assertTrue(TestHosts.idleUntil { rowOf(older) >= 0 })
        list()!!.clickRow(rowOf(older))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
        // The started Intent carries the post id under "Data", the same extra the first test
        // builds by hand.
        assertEquals(older, next.getStringExtra("Data"))
    }
}
