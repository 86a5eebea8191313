package com.milerix.app.ui.person.other

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import app.TestHosts
import app.algorithm.sync.AccountManager
import com.lastcube.app.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * WCA verification (J31): the WCA sign-in page's redirect hands the app its code; the app trades it
 * for a token, shows the WCA account, and the verify button ties that WCA id to the app's account.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class WcaVerificationBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
            TestHosts.web.setWcaUser("2010CUBE01", "Wca Cuber")
        }
    }

    @Test
    fun verifiesTheSignedInWcaAccount() {
        TestHosts.signIn("wca.cuber@b.cd", "wcacuber")
        val activity = Robolectric.buildActivity(WCAVerificationActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)

        // The page approves at once and redirects to the app's redirect address with the code.
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val info = activity.findViewById<TextView>(R.id.info)
        assertTrue(TestHosts.idleUntil { info.text.contains("Wca Cuber") })

        activity.findViewById<TextView>(R.id.verify).performClick()
        assertTrue(TestHosts.idleUntil { AccountManager.user?.wcaId == "2010CUBE01" && activity.isFinishing })
    }
}
