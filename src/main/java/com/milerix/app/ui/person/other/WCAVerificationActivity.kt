/*
 * Signs the user in through an OAuth page in a WebView and passes the returned authorization code
 * to WcaVerificationStore. restoreState sets up the WebView and a client that watches for the
 * localhost redirect, then loads the authorize page. setupData binds the store's outputs to
 * visibility, info text, finishing and a no-op handler, and sends verify clicks back as events.
 * onDestroy clears the WebView cookies.
 */
package com.milerix.app.ui.person.other

import app.api.ApiProvider
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.bind
import android.widget.Button
import app.binding.toBind
import app.binding.toEventBind
import app.core.getThemeColor
import app.core.BaseEventSource
import app.events.SetWCACode
import app.permission.ThemeDisplay.observeTheme
import com.milerix.app.ui.base.BaseActivity
import app.mvi.Model
import android.widget.LinearLayout
import android.widget.TextView
import app.premium.ActivityFinisher
import app.premium.ButtonClicksMapper
import app.premium.NoOpBooleanHandler
import app.premium.TakeFirstTrueLambda
import app.premium.VoidEventMapper
import app.premium.WcaInfoTextSetter
import app.premium.WcaModelSummaryFormatter
import app.premium.WcaVerificationStore
import app.premium.WcaVisibilityUpdater
import com.lastcube.app.R
import io.reactivex.Observable
import unnamed.TextEmptyCheck

class WCAVerificationActivity : BaseActivity<BaseEventSource, Model>(){
    private val verificationStore = WcaVerificationStore()

    override val layoutId: Int = R.layout.activity_wca_verification

    override val viewModel: BaseEventSource get() = verificationStore

    override fun onDestroy() {
        super.onDestroy()
        // The cookies are removed and then flushed to storage, so the next visit to this screen
        // starts without the previous login session.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun setupData() {
        verificationStore.toBind(disposables) {
            bind(TextEmptyCheck.EMPTY_WCA_ID, WcaVisibilityUpdater(this@WCAVerificationActivity), null)
            bind(WcaModelSummaryFormatter, WcaInfoTextSetter(this@WCAVerificationActivity), null)
            // Only this binding passes a transform, TakeFirstTrueLambda, applied to the FINISH
            // stream before ActivityFinisher acts on it.
            bind(TextEmptyCheck.FINISH, ActivityFinisher(this@WCAVerificationActivity), TakeFirstTrueLambda as (Observable<Any>) -> Observable<Any>)
            bind(TextEmptyCheck.EMPTY_CODE, NoOpBooleanHandler, null)
        }
        // Clicks on the verify button reach the store as events through ButtonClicksMapper and
        // VoidEventMapper.
        verificationStore.toEventBind(disposables) {
            add(ButtonClicksMapper, verify, VoidEventMapper)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        webView.settings.run {
            useWideViewPort = true
            javaScriptEnabled = true
        }
        // The info panel starts hidden. The binding to WcaVisibilityUpdater controls it from then
        // on.
        infoLayout.visibility = View.GONE
        // The client must be set before loadUrl, or the redirect would not pass through
        // shouldOverrideUrlLoading.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                // The OAuth redirect to localhost carries the authorization code
                if (url?.contains("localhost") == true) {
                    val start = url.indexOf("code=")
                    if (start >= 0) {
                        val code = url.substring(start + 5)
                        verificationStore.action.accept(SetWCACode(code))
                    }
                }
                // The super call returns false, so the WebView still goes on to load the redirect
                // URL after the code has been sent to the store.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.loadUrl(ApiProvider.webUrl("https://www.worldcubeassociation.org/oauth/authorize?client_id=YOUR_WCA_CLIENT_ID&redirect_uri=http://localhost:1080&response_type=code&scope="))
        observeTheme {
            verify.setBackgroundColor(accentColor)
            verify.setTextColor(getThemeColor(R.color.md_grey_200))
            info.setTextColor(primaryTextColor)
        }
    }

}

// The views of activity_wca_verification, looked up by id.
private val WCAVerificationActivity.webView: WebView get() = findViewById(R.id.webView)
/**
 * Each read of these properties calls findViewById again, so the view is looked up every time it
 * is used.
 */
private val WCAVerificationActivity.infoLayout: LinearLayout get() = findViewById(R.id.infoLayout)
private val WCAVerificationActivity.info: TextView get() = findViewById(R.id.info)
private val WCAVerificationActivity.verify: Button get() = findViewById(R.id.verify)
