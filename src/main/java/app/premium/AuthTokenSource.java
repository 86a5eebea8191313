/*
 * Observable source that exchanges an authorization code for an OAuth token. On each subscription
 * it builds a fresh OkHttp client, POSTs an empty JSON body to the token endpoint with the code
 * carried in the query string, and hands the emitter to InfoResponseCallback, which emits or fails
 * the stream. Because the call is enqueued, subscribe returns before any value arrives, and a
 * second subscription sends a second request.
 */
package app.premium;

import app.util2.TextHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.nio.charset.Charset;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AuthTokenSource implements ObservableOnSubscribe {
    public final String code;

    public AuthTokenSource(String code) {
        this.code = code;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        OkHttpClient client = new OkHttpClient();
        // concat3 joins the three pieces in order, so the code sits between the fixed query prefix
        // and the redirect parameter, unescaped.
        String url = TextHelper.concat3("https://www.worldcubeassociation.org/oauth/token?grant_type=authorization_code&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&code=", code, "&redirect_uri=http://localhost:1080");
        Request.Builder builder = new Request.Builder();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // empty request body, encoded with the media type's charset
        builder.post(RequestBody.create(mediaType, ""));
        // The assembled URL goes through ApiProvider.webUrl rather than being set directly.
        builder.url(app.api.ApiProvider.webUrl(url));
        Call newCall = client.newCall(builder.build());
        InfoResponseCallback callback = new InfoResponseCallback(emitter);
        // The request runs on OkHttp's dispatcher thread, not the subscribing thread.
        newCall.enqueue(callback);
    }
}
