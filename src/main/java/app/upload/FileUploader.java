package app.upload;

import app.cube.model.KeyGenerator;
import b.o.a.d.u;

import java.io.File;

/**
 * Uploads one file under a freshly generated key, using the token captured at construction.
 */
public final class FileUploader implements e3.c.a0.f {
    public final String token;

    public FileUploader(String token) {
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
            String token = this.token;
            File file = (File) obj;
            h3.o.c.i.e(token, "$it");
            h3.o.c.i.e(file, "file");
            u uploadManager = QiniuUploader.uploadManager;
            // Every upload gets a new generated key with a .jpg suffix, whatever the file's real
            // type.
            String key = h3.o.c.i.i(new KeyGenerator("").generate(), ".jpg");
            h3.o.c.i.e(uploadManager, "<this>");
            h3.o.c.i.e(file, "file");
            h3.o.c.i.e(key, "key");
            h3.o.c.i.e(token, "token");
            e3.c.b0.e.e.f create = new e3.c.b0.e.e.f<>(new UploadFileTask(uploadManager, file, key, token));
            h3.o.c.i.d(create, "create { emitter ->\n        put(\n            file, key, token,\n            { key, info, response ->\n                Timber.e(\"response  $response\")\n                if (info.isOK) {\n                    emitter.onNext(key)\n                    emitter.onComplete()\n                } else {\n                    emitter.onError(ApiThrowable.NetworkError)\n                }\n            }, null\n        )\n    }");
            return create;
    }
}
