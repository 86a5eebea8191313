package app.upload;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * When subscribed, starts the call for the captured request and passes the emitter to
 * UploadCallback.
 */
public final class HttpCallOnSubscribe implements ObservableOnSubscribe {
        public final c0 client;
        public final e0 request;

    public HttpCallOnSubscribe(c0 client, e0 request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void a(ObservableEmitter emitter) {
            c0 client = this.client;
            e0 request = this.request;
            Intrinsics.checkNotNullParameter(client, "$client");
            Intrinsics.checkNotNullParameter(request, "$request");
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            ((j3.q0.g.e) client.c(request)).t(new UploadCallback(emitter));
    }
}
