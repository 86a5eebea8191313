package app.video;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.milerix.base.base.BaseApplication;
import h3.o.c.Intrinsics;

public final class WebViewLoader implements e3.c.o {
    public final String url;

    public WebViewLoader(String str) {
        this.url = str;
    }

    @Override // e3.c.o
    public final void a(e3.c.n emitter) {
        String str = this.url;
        Intrinsics.e(str, "$bUrl");
        Intrinsics.e(emitter, "emitter");
        // Built on the application instance, so no activity is held. The zero-size layout keeps it
        // invisible.
        WebView webView = new WebView(BaseApplication.getInstance());
        webView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // This method emits nothing itself; results reach the emitter only through BiliPageClient.
        webView.setWebViewClient(new BiliPageClient(emitter));
        webView.loadUrl(str);
    }
}
