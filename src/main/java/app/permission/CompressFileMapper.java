/*
 * Takes a bitmap paired with a file extension and writes it as JPEG at quality 80 into the cache
 * temp folder. If that file is larger than the source, the source is used instead. A file within
 * maxSize is emitted as is; otherwise compressImage runs again on the source with half the size.
 */
package app.permission;

import android.graphics.Bitmap;

import app.core.ViewUtilsKt;
import com.milerix.base.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CompressFileMapper implements Function {
    public final File source;
    public final int maxSize;
    public final int size;

    @Override
    public final Object apply(Object o) throws IOException {
        Pair pair = (Pair) o;
        StringBuilder sb = new StringBuilder();
        File cacheDir = BaseApplication.context.getCacheDir();
        File file = new File(cacheDir, "temp");
        if (!file.exists() || file.isFile()) {
            file.mkdir();
        }
        String path = sb.append(file.getAbsolutePath()).append('/').append(System.currentTimeMillis()).append('.')
                .append((String) pair.getSecond()).toString();
        // try-with-resources closes the stream even if compress throws; an IOException is thrown
        // out to the stream.
        try (FileOutputStream out = new FileOutputStream(path)) {
            ((Bitmap) pair.getFirst()).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        File compressFile = new File(path);
        // Example: source 2 MB and JPEG 3 MB: the source is kept and then checked against maxSize.
        if (compressFile.length() > source.length()) {
            compressFile = source;
        }
        Observable result;
        if (compressFile.length() <= maxSize) {
            result = new ObservableJust<>(compressFile);
        } else {
            // Example: size 2048 retries with 1024 and the same maxSize.
            result = ViewUtilsKt.compressImage(source, size / 2, maxSize);
        }
        return result;
    }

    public CompressFileMapper(File source, int maxSize, int size) {
        this.source = source;
        this.maxSize = maxSize;
        this.size = size;
    }
}
