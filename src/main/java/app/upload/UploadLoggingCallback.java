package app.upload;

import app.net.error.ApiError;
import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Reports the upload outcome to the create emitter and logs the response together with the key.
 */
public final class UploadLoggingCallback implements b.o.a.d.m {
        public final ObservableEmitter emitter;

    public UploadLoggingCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(String key, b.o.a.c.o info, JSONObject response) {
            ObservableEmitter emitter = this.emitter;
            Intrinsics.checkNotNullParameter(emitter, "$emitter");
            Timber.c logger = Timber.d;
            logger.a(Intrinsics.stringPlus("response  " + response + "  ", key), new Object[0]);
            // Either branch calls the emitter with the outcome: the key when info.h() is true,
            // otherwise ApiError.NetworkError.
            if (info.h()) {
                ObservableEmitter createEmitter = (ObservableEmitter) emitter;
                createEmitter.c(key);
                createEmitter.e();
                return;
            }
            logger.a(Intrinsics.stringPlus("上传失败 ", info.g), new Object[0]);
            ((ObservableEmitter) emitter).g(ApiError.NetworkError);
    }
}
