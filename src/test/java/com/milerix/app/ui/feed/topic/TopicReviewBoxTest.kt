package com.milerix.app.ui.feed.topic

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.TestHosts
import app.api.ApiProvider
import app.api.model.IdModel
import app.comment2.PostNormalPostModel
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.feed.post.PostReviewActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * Product review and topic page (J36): a product's topic page, opened as a post's product tag opens it, lists the
 * posts about the product and offers a review from its post button; rating the product there sends the rating that
 * the bar shows and closes the review screen.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class TopicReviewBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    @Test
    fun ratesAProductFromItsTopicPage() {
        val topic = TestHosts.backend.addTopic("Cube X", "a cube", 1, listOf("cubex"))
        TestHosts.register("maker@b.cd", "maker")
        ApiProvider.apiService.getNormalPost(PostNormalPostModel(2, "new colours", emptyList(), emptyList(), emptyMap(), emptyMap(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "cubex", "maker")).blockingFirst()
        TestHosts.signIn("rater@b.cd", "rater")
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicActivity::class.java)
            .putExtra("Data", topic).putExtra("Data1", "Cube X").putExtra("Data2", 1).putExtra("Data3", "cubex")
        val page = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        // The product's page: its posts tab lists the maker's post about it.
        fun posts() = page.findViewById<ViewPager>(R.id.viewPager)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0
        assertTrue(TestHosts.idleUntil { posts() > 0 })
        page.findViewById<View>(R.id.post).performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content)
        TestHosts.layOut(choices, 800)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(PostReviewActivity::class.java.name, next.component!!.className)

        val review = Robolectric.buildActivity(PostReviewActivity::class.java, next).setup().get()
        // The bar takes whole stars, as the store keeps them (doubled, out of 10): a half step goes to the star above.
        val bar = review.findViewById<AppCompatRatingBar>(R.id.ratingBar)
        bar.rating = 3.5f
        assertEquals(4f, bar.rating)
        review.onOptionsItemSelected(RoboMenuItem(R.id.post))
        assertTrue(TestHosts.idleUntil { review.isFinishing })
        assertEquals(8, ApiProvider.apiService.getMyReview(IdModel("cubex")).blockingFirst().getRating())
    }
}
