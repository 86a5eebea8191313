package app.upload;

import j3.c0;
import j3.e0;

/**
 * When subscribed, starts the call for the captured request and passes the emitter to
 * UploadCallback.
 */
public final class HttpCallOnSubscribe implements e3.c.o {
        public final c0 client;
        public final e0 request;

    public HttpCallOnSubscribe(c0 client, e0 request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void a(e3.c.n emitter) {
            c0 client = this.client;
            e0 request = this.request;
            h3.o.c.i.e(client, "$client");
            h3.o.c.i.e(request, "$request");
            h3.o.c.i.e(emitter, "emitter");
            ((j3.q0.g.e) client.c(request)).t(new UploadCallback(emitter));
    }
}
