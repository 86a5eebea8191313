package com.milerix.app.ui.person.other

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.bind
import app.binding.setEvent
import app.binding.toBind
import app.binding.toEventBind
import app.core.getThemeColor
import app.dialog.ViewModelBase
import app.events.SetWCACode
import app.theme.observeTheme
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import kotlinx.android.synthetic.main.activity_wca_verification.*
import unnamed.TextEmptyCheck

class WCAVerificationActivity : BaseActivity(){
    private val verificationStore = WcaVerificationStore()

    override fun getLayoutId(): Int = R.layout.activity_wca_verification

    override fun getViewModel(): ViewModelBase = verificationStore

    /**
     * Clearing and flushing cookies means the next verification cannot reuse this web session.
     */
    override fun onDestroy() {
        super.onDestroy()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun setupData() {
        verificationStore.toBind(disposables) {
            bind(TextEmptyCheck.EMPTY_NAME, WcaVisibilityUpdater(this@WCAVerificationActivity), null)
            bind(WcaModelSummaryFormatter, WcaInfoTextSetter(this@WCAVerificationActivity), null)
            bind(TextEmptyCheck.EMPTY_REMARK, ActivityFinisher(this@WCAVerificationActivity), NoOpBooleanHandler)
            bind(TextEmptyCheck.EMPTY_CODE, TakeFirstTrueLambda, null)
        }
        verificationStore.toEventBind(disposables) {
            setEvent(ButtonClicksMapper, verify, VoidEventMapper)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // The authorization page needs JavaScript and a wide viewport to lay out in the WebView.
        webView.settings.run {
            useWideViewPort = true
            javaScriptEnabled = true
        }
        // Stays hidden until a bound updater changes its visibility.
        infoLayout.visibility = View.GONE
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request yields a null url, so the localhost check below is false and
                // nothing is sent.
                val url = request?.url?.toString()
                // The OAuth redirect to localhost carries the authorization code
                if (url?.contains("localhost") == true) {
                    val start = url.indexOf("code=")
                    if (start >= 0) {
                        val code = url.substring(start + 5)
                        verificationStore.store.add(SetWCACode(code))
                    }
                }
                // The base client returns false, so the WebView still loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // The redirect_uri points at localhost, which the check above relies on.
        // response_type=code makes the code arrive as a query parameter.
        webView.loadUrl("https://www.worldcubeassociation.org/oauth/authorize?client_id=YOUR_WCA_CLIENT_ID&redirect_uri=http://localhost:1080&response_type=code&scope=")
        observeTheme {
            verify.setBackgroundColor(accentColor)
            verify.setTextColor(getThemeColor(R.color.md_grey_200))
            info.setTextColor(primaryTextColor)
        }
    }

}
