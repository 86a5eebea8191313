package app.upload;

import app.net.error.ApiError;
import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Same outcome handling as UploadLoggingCallback, but it logs only the response, not the key or
 * the failure detail.
 */
public final class UploadResponseCallback implements b.o.a.d.m {
        public final ObservableEmitter emitter;

    public UploadResponseCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(String key, b.o.a.c.o info, JSONObject response) {
            ObservableEmitter emitter = this.emitter;
            Intrinsics.checkNotNullParameter(emitter, "$emitter");
            Timber.d(Intrinsics.stringPlus("response  ", response), new Object[0]);
            // Either branch calls the emitter with the outcome: the key when info.h() is true,
            // otherwise ApiError.NetworkError.
            if (info.h()) {
                ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                createEmitter.c(key);
                createEmitter.e();
                return;
            }
            ((ObservableEmitter) emitter).g(ApiError.NetworkError);
    }
}
