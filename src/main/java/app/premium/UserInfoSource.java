package app.premium;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Requests the current user's profile with a given access token. One request is sent per
 * subscription.
 */
public final class UserInfoSource implements ObservableOnSubscribe {
    public final String token;

    public UserInfoSource(String token) {
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String token = this.token;
        h3.o.c.i.e(token, "$token");
        h3.o.c.i.e(emitter, "emitter");
        j3.c0 client = new j3.c0();
        j3.e0.a builder = new j3.e0.a();
        builder.c();
        builder.i("https://www.worldcubeassociation.org/api/v0/me");
        // The token is sent prefixed with "Bearer " under the Authorization name.
        builder.d("Authorization", h3.o.c.i.i("Bearer ", token));
        j3.e newCall = client.c(builder.b());
        // Only TokenResponseCallback holds the emitter, so it alone signals results to the
        // subscriber.
        TokenResponseCallback callback = new TokenResponseCallback(emitter);
        ((j3.q0.g.e) newCall).t(callback);
    }
}
