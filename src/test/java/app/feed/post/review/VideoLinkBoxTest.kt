package app.feed.post.review

import android.net.Uri
import android.webkit.WebResourceRequest
import app.TestHosts
import app.video.BiliPageClient
import app.video.VideoParserModel
import app.video.YoutubeVideoContentModel
import com.milerix.app.ui.feed.post.PostContentFragment
import com.milerix.app.ui.feed.post.PostNewPostActivity
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A new post's video link (J35): a pasted video page link resolves, through the app's link parser
 * and the video site's view API (its stand-in), to the video's title and cover. Opens the ObjectBox
 * store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class VideoLinkBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.web.addVideo("BV1solve", "My best solve", "https://covers.example/solve.jpg")
        }
    }

    @Test
    fun resolvesAVideoPageLink() {
        TestHosts.signIn("video@b.cd", "video")
        val editor = Robolectric.buildActivity(PostNewPostActivity::class.java).setup().get()
        val fragment = editor.supportFragmentManager.fragments.filterIsInstance<PostContentFragment>().single()
        var video: VideoParserModel? = null
        @Suppress("UNCHECKED_CAST")
        (UrlParseFunction(1, fragment).apply("https://www.bilibili.com/video/BV1solve") as Observable<VideoParserModel>)
            .subscribe { video = it }
        assertTrue(TestHosts.idleUntil { video != null })
        assertEquals(listOf("My best solve", "https://covers.example/solve.jpg", 1), video!!.run { listOf(title, image, platform) })
        // The same link as a browser copies it, with a slash and a query string after the id.
        video = null
        @Suppress("UNCHECKED_CAST")
        (UrlParseFunction(1, fragment).apply("https://www.bilibili.com/video/BV1solve/?spm_id_from=333") as Observable<VideoParserModel>)
            .subscribe { video = it }
        assertTrue(TestHosts.idleUntil { video != null })
        assertEquals("My best solve", video!!.title)
    }

    /**
     * A short link's landing page gives its video id once: a picture of the page that fails to load
     * fails nothing, the slash after the id is not part of it, and a page that finishes later ends
     * nothing a second time.
     */
    @Test
    fun aShortLinksLandingPageGivesItsIdOnce() {
        val undelivered = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { undelivered += it }
        try {
            lateinit var client: BiliPageClient
            val ids = Observable.create<String> { client = BiliPageClient(it) }.test()
            val picture = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse("https://covers.example/solve.jpg")
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            client.onReceivedError(null, picture, null)
            client.onPageFinished(null, "https://www.bilibili.com/video/BV1solve/?share_source=copy")
            client.onPageFinished(null, "https://live.bilibili.com/1")
            ids.assertResult("BV1solve")
            assertEquals(emptyList<Throwable>(), undelivered)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /** YouTube's durations leave out their zero parts: "PT5M" is 300 seconds, "PT1H30S" is 3630. */
    @Test
    fun readsDurationsWithoutZeroParts() {
        assertEquals(listOf(300, 3600, 3630, 3723),
            listOf("PT5M", "PT1H", "PT1H30S", "PT1H2M3S").map { YoutubeVideoContentModel(it).toSeconds() })
    }
}
