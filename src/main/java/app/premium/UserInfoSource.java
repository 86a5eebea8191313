/*
 * Observable source that, on each subscription, sends an authenticated GET for the current user's
 * profile with the token as a Bearer credential. TokenResponseCallback emits the result or the
 * error. A fresh OkHttp client is made per subscription and the call is enqueued, so subscribe
 * returns at once.
 */
package app.premium;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class UserInfoSource implements ObservableOnSubscribe {
    public final String token;

    public UserInfoSource(String token) {
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String token = this.token;
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(app.api.ApiProvider.webUrl("https://www.worldcubeassociation.org/api/v0/me"));
        // stringPlus concatenates, so the header value is "Bearer " followed by the raw token,
        // unchanged.
        builder.addHeader("Authorization", Intrinsics.stringPlus("Bearer ", token));
        Call newCall = client.newCall(builder.build());
        TokenResponseCallback callback = new TokenResponseCallback(emitter);
        // The emitter passes to the callback, which then alone ends the stream.
        newCall.enqueue(callback);
    }
}
