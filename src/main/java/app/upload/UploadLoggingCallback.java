package app.upload;

import app.net.error.ApiError;
import org.json.JSONObject;

/**
 * Reports the upload outcome to the create emitter and logs the response together with the key.
 */
public final class UploadLoggingCallback implements b.o.a.d.m {
        public final e3.c.n emitter;

    public UploadLoggingCallback(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(String key, b.o.a.c.o info, JSONObject response) {
            e3.c.n emitter = this.emitter;
            h3.o.c.i.e(emitter, "$emitter");
            n3.a.a.c logger = n3.a.a.d;
            logger.a(h3.o.c.i.i("response  " + response + "  ", key), new Object[0]);
            // Either branch calls the emitter with the outcome: the key when info.h() is true,
            // otherwise ApiError.NetworkError.
            if (info.h()) {
                e3.c.b0.e.e.f.a createEmitter = (e3.c.b0.e.e.f.a) emitter;
                createEmitter.c(key);
                createEmitter.e();
                return;
            }
            logger.a(h3.o.c.i.i("上传失败 ", info.g), new Object[0]);
            ((e3.c.b0.e.e.f.a) emitter).g(ApiError.NetworkError);
    }
}
