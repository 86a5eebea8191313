package app.video

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.ObservableEmitter

/**
 * Resolves a page URL to a video id by watching where the WebView lands; emits once.
 */
class BiliPageClient(val emitter: ObservableEmitter<String>) : WebViewClient(){

    /**
     * Set once an id or an error is emitted, so later page loads or errors are ignored.
     */
    private var handled = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url ?.contains("live.bilibili.com") == true && !handled){
            handled = true
            emitter.onError(RuntimeException("Not Found"))
        }else if (url != null && url.contains("bilibili.com/video/") && !handled){
            handled = true
            // The video id sits between the "video/" path prefix and the next "/", "#" or query string
            val startIndex = url.indexOf("bilibili.com/video/")
            val bid = url.indexOfAny(charArrayOf('?', '#', '/'), startIndex + 19).let { lastIndex ->
                url.substring(startIndex + 19,if (lastIndex >= 0) lastIndex else url.length)
            }
            emitter.onNext(bid)
            emitter.onComplete()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing fails the lookup; a picture or script that fails does not
        if (!handled && request?.isForMainFrame == true) {
            handled = true
            emitter.onError(RuntimeException("Not Found"))
        }
    }
}
