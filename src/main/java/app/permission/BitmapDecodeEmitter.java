/*
 * Observable source that decodes the source image into a new file in the cache's temp folder,
 * scaled to size for both width and height. The output name is the current time in milliseconds
 * plus the source's extension. CropResultCallback delivers the outcome to the emitter later, after
 * the decode has run.
 */
package app.permission;

import android.net.Uri;

import com.milerix.base.base.BaseApplication;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.io.FilesKt;

import java.io.File;

public final class BitmapDecodeEmitter implements ObservableOnSubscribe {
    public final File source;
    public final int size;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        StringBuilder sb = new StringBuilder();
        File cacheDir = BaseApplication.context.getCacheDir();
        File tempDir = new File(cacheDir, "temp");
        // mkdir runs when temp is missing or when the name is held by a plain file.
        if (!tempDir.exists() || tempDir.isFile()) {
            tempDir.mkdir();
        }
        // Example: a .png source gives cacheDir/temp/<millis>.png.
        String path = sb.append(tempDir.getAbsolutePath()).append('/').append(System.currentTimeMillis()).append('.')
                .append(FilesKt.getExtension(source)).toString();
        // Size is both the required width and height. CropResultCallback reports the result to
        // the emitter.
        BitmapLoadUtils.decodeBitmapInBackground(BaseApplication.context, Uri.fromFile(source), Uri.fromFile(new File(path)), size,
                size, new CropResultCallback(emitter, path));
    }

    public BitmapDecodeEmitter(File source, int size) {
        this.source = source;
        this.size = size;
    }
}
