package com.milerix.app.ui.feed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdModel
import app.comment2.PostNormalPostModel
import com.lastcube.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Post detail (J33): a signed-in user opens another's post, sees it, and likes it with the like button.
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
        val postId = api.getNormalPost(PostNormalPostModel(0, "hello", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "poster"))
            .blockingFirst().getPostId()
        TestHosts.signIn("reader@b.cd", "reader")

        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("Data", postId)
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })

        activity.findViewById<TextView>(R.id.isLike).performClick()
        assertTrue(TestHosts.idleUntil { api.getPost(IdModel(postId)).blockingFirst().likeCount == 1 })
    }
}
