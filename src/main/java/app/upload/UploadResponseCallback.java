package app.upload;

import app.net.error.ApiError;
import org.json.JSONObject;

/**
 * Same outcome handling as UploadLoggingCallback, but it logs only the response, not the key or
 * the failure detail.
 */
public final class UploadResponseCallback implements b.o.a.d.m {
        public final e3.c.n emitter;

    public UploadResponseCallback(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(String key, b.o.a.c.o info, JSONObject response) {
            e3.c.n emitter = this.emitter;
            h3.o.c.i.e(emitter, "$emitter");
            n3.a.a.d.a(h3.o.c.i.i("response  ", response), new Object[0]);
            // Either branch calls the emitter with the outcome: the key when info.h() is true,
            // otherwise ApiError.NetworkError.
            if (info.h()) {
                e3.c.b0.e.e.f.a createEmitter = (e3.c.b0.e.e.f.a) emitter;
                createEmitter.c(key);
                createEmitter.e();
                return;
            }
            ((e3.c.b0.e.e.f.a) emitter).g(ApiError.NetworkError);
    }
}
