package app.video;

import app.core.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.gson.internal.Primitives;

public final class BiliBiliJsonSource implements ObservableOnSubscribe {
    public final String url;

    public BiliBiliJsonSource(String str) {
        this.url = str;
    }

    @Override // ObservableOnSubscribe
    public final void a(ObservableEmitter emitter) {
        String str = this.url;
        Intrinsics.checkNotNullParameter(str, "$it");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A new client is created for every subscription.
        c0 okHttpClient = new c0();
        e0.a builder = new e0.a();
        builder.i(str);
        e0 request = builder.b();
        j0 response = null;
        try {
            response = ((j3.q0.g.e) okHttpClient.c(request)).a();
            // A failed status, a missing body or a null body string emits no item, but the stream
            // still completes in finally.
            if (Intrinsics.areEqual(response.b(), Boolean.TRUE)) {
                k0 body = response.g;
                String result = body == null ? null : body.p();
                if (result != null) {
                    Object fromJson = JsonUtils.getGson().e(result, BiliVideoModel.class);
                    Object cast = Primitives.wrap(BiliVideoModel.class).cast(fromJson);
                    ((ObservableEmitter) emitter).c(cast);
                }
            }
        } catch (IOException e) {
            // IO errors are printed and then forwarded. Other exceptions are forwarded without
            // printing.
            e.printStackTrace();
            ((ObservableEmitter) emitter).g(e);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).g(e);
        } finally {
            // Always release the response body and complete the stream
            if (response != null) {
                k0 body = response.g;
                if (body != null) {
                    body.close();
                }
            }
            ((ObservableEmitter) emitter).e();
        }
    }
}
