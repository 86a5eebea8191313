package app.upload;

import app.api.model.HeaderModel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import kotlin.jvm.internal.Intrinsics;

public final class TrustAllDownloader implements Function {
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
            Intrinsics.checkNotNullParameter(qiniuUploader, "this$0");
            Intrinsics.checkNotNullParameter(url, "$url");
            Intrinsics.checkNotNullParameter(headerModel, "it");
            String header = headerModel.getHeader();
            // The header is stored in QiniuUploader as shared state before the request is built,
            // so later readers see the latest value.
            QiniuUploader.header = header;
            e0.a requestBuilder = new e0.a();
            // The request address joins the header and the captured url, with the header first.
            requestBuilder.i(Intrinsics.stringPlus(header, url));
            e0 request = requestBuilder.b();
            // Client with the default certificate and hostname verification
            c0 client = new c0(new c0.a());
            return new ObservableCreate<>(new HttpCallOnSubscribe(client, request));
    }
}
