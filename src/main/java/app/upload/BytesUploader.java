package app.upload;

import b.o.a.d.u;

/**
 * Uploads an in-memory byte array under the key given at construction, using the token that
 * arrives from upstream.
 */
public final class BytesUploader implements e3.c.a0.f {
        public final byte[] data;
        public final String key;

    public BytesUploader(byte[] data, String key) {
        this.data = data;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
            byte[] data = this.data;
            String key = this.key;
            String token = (String) obj;
            h3.o.c.i.e(data, "$data");
            h3.o.c.i.e(key, "$key");
            h3.o.c.i.e(token, "it");
            u uploadManager = QiniuUploader.uploadManager;
            h3.o.c.i.e(uploadManager, "<this>");
            h3.o.c.i.e(data, "data");
            h3.o.c.i.e(key, "key");
            h3.o.c.i.e(token, "token");
            // Unlike FileUploader, this class does not generate the key, and nothing here makes it
            // unique per upload.
            e3.c.b0.e.e.f create = new e3.c.b0.e.e.f<>(new UploadBytesTask(uploadManager, data, key, token));
            h3.o.c.i.d(create, "create { emitter ->\n        put(\n            data, key, token,\n            { key, info, response ->\n                Timber.e(\"response  $response  $key\")\n                if (info.isOK) {\n                    emitter.onNext(key)\n                    emitter.onComplete()\n                } else {\n                    Timber.e(\"上传失败 ${info.error}\")\n                    emitter.onError(ApiThrowable.NetworkError)\n                }\n            }, null\n        )\n    }");
            return create;
    }
}
