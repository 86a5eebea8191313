package app.upload;

import app.api.model.HeaderModel;
import j3.c0;
import j3.e0;

public final class TrustAllDownloader implements e3.c.a0.f {
        public final QiniuUploader owner;
        public final String url;

    public TrustAllDownloader(QiniuUploader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Object apply(Object obj) {
            QiniuUploader qiniuUploader = this.owner;
            String url = this.url;
            HeaderModel headerModel = (HeaderModel) obj;
            h3.o.c.i.e(qiniuUploader, "this$0");
            h3.o.c.i.e(url, "$url");
            h3.o.c.i.e(headerModel, "it");
            String header = headerModel.getHeader();
            // The header is stored in QiniuUploader as shared state before the request is built,
            // so later readers see the latest value.
            QiniuUploader.header = header;
            e0.a requestBuilder = new e0.a();
            // The request address joins the header and the captured url, with the header first.
            requestBuilder.i(h3.o.c.i.i(header, url));
            e0 request = requestBuilder.b();
            // Client with the default certificate and hostname verification
            c0 client = new c0(new c0.a());
            return new e3.c.b0.e.e.f<>(new HttpCallOnSubscribe(client, request));
    }
}
