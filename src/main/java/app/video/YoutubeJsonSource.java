package app.video;

import app.core.JsonUtils;
import h3.o.c.Intrinsics;
import j3.c0;
import j3.e0;
import j3.j0;
import j3.k0;

import java.io.IOException;

public final class YoutubeJsonSource implements e3.c.o {
    public final String url;

    public YoutubeJsonSource(String str) {
        this.url = str;
    }

    @Override // e3.c.o
    public final void a(e3.c.n emitter) {
        String str = this.url;
        Intrinsics.e(str, "$it");
        Intrinsics.e(emitter, "emitter");
        c0 okHttpClient = new c0();
        e0.a builder = new e0.a();
        builder.i(str);
        e0 request = builder.b();
        j0 response = null;
        try {
            response = ((j3.q0.g.e) okHttpClient.c(request)).a();
            // Only a success status is parsed. Otherwise nothing is emitted before finally
            // completes the stream.
            if (Intrinsics.a(response.b(), Boolean.TRUE)) {
                k0 body = response.g;
                String result = body == null ? null : body.p();
                // The raw body is logged before parsing, so a null body still logs a line.
                String message = Intrinsics.i("result ", result);
                Object[] args = new Object[0];
                n3.a.a.d.a(message, args);
                if (result != null) {
                    Object fromJson = JsonUtils.getGson().e(result, YoutubeVideoModel.class);
                    Object cast = b.k.a.b.a.X0(YoutubeVideoModel.class).cast(fromJson);
                    ((e3.c.b0.e.e.f.a) emitter).c(cast);
                }
            }
        } catch (IOException e) {
            // IO errors are printed and forwarded. Other exceptions are forwarded without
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
