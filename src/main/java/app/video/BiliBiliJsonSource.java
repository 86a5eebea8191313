package app.video;

import app.core.JsonUtils;
import h3.o.c.Intrinsics;
import j3.c0;
import j3.e0;
import j3.j0;
import j3.k0;

import java.io.IOException;

public final class BiliBiliJsonSource implements e3.c.o {
    public final String url;

    public BiliBiliJsonSource(String str) {
        this.url = str;
    }

    @Override // e3.c.o
    public final void a(e3.c.n emitter) {
        String str = this.url;
        Intrinsics.e(str, "$it");
        Intrinsics.e(emitter, "emitter");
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
            if (Intrinsics.a(response.b(), Boolean.TRUE)) {
                k0 body = response.g;
                String result = body == null ? null : body.p();
                if (result != null) {
                    Object fromJson = JsonUtils.getGson().e(result, BiliVideoModel.class);
                    Object cast = b.k.a.b.a.X0(BiliVideoModel.class).cast(fromJson);
                    ((e3.c.b0.e.e.f.a) emitter).c(cast);
                }
            }
        } catch (IOException e) {
            // IO errors are printed and then forwarded. Other exceptions are forwarded without
            // printing.
            e.printStackTrace();
            ((e3.c.b0.e.e.f.a) emitter).g(e);
        } catch (Exception e) {
            ((e3.c.b0.e.e.f.a) emitter).g(e);
        } finally {
            // Always release the response body and complete the stream
            if (response != null) {
                k0 body = response.g;
                if (body != null) {
                    body.close();
                }
            }
            ((e3.c.b0.e.e.f.a) emitter).e();
        }
    }
}
