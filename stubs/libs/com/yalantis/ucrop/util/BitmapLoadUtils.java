// Replacement for uCrop's BitmapLoadUtils (com.yalantis.ucrop.util; see UCrop.java). Only the member
// the app calls: decodeBitmapInBackground, which copies the input to the output URI (when they
// differ), decodes it no larger than the asked size (sampled by powers of two) on a worker thread,
// and reports to the callback on the main thread.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.media.ExifInterface;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs on a new thread per call: copies the input to a distinct output URI and decodes that copy,
 * bounds first to pick a power-of-two sample, then pixels, then EXIF orientation; any exception,
 * an undecodable image included, goes to onFailure, and both callbacks are posted to the main
 * looper.
 */
public class BitmapLoadUtils {

    public static void decodeBitmapInBackground(@NonNull Context context, @NonNull Uri uri, @Nullable Uri outputUri,
                                                int requiredWidth, int requiredHeight, BitmapLoadCallback loadCallback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Uri source = uri;
                if (outputUri != null && !outputUri.equals(uri)) {
                    try (InputStream in = app.getContentResolver().openInputStream(uri);
                         // A file output is written as a file, as uCrop does; other URIs through the resolver.
                         OutputStream out = "file".equals(outputUri.getScheme())
                                 ? new FileOutputStream(outputUri.getPath()) : app.getContentResolver().openOutputStream(outputUri)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                    source = outputUri;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = app.getContentResolver().openInputStream(source)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight);
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = app.getContentResolver().openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) throw new IllegalArgumentException("Bounds for bitmap could not be retrieved from the Uri: [" + uri + "]");
                int orientation;
                try (InputStream in = app.getContentResolver().openInputStream(source)) {
                    orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
                ExifInfo exifInfo = new ExifInfo(orientation, exifToDegrees(orientation), exifToTranslation(orientation));
                Bitmap result = bitmap;
                String inputPath = uri.getPath();
                String outputPath = outputUri == null ? null : outputUri.getPath();
                main.post(() -> loadCallback.onBitmapLoaded(result, exifInfo, inputPath, outputPath));
            } catch (Exception e) {
                main.post(() -> loadCallback.onFailure(e));
            }
        }).start();
    }

    public static int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight, width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles while one more halving keeps both sides at or above the asked size:
            // 4000x3000 asked 1000x1000 gives 2, since 4 leaves 750 rows; a size of zero or less
            // gives 1.
            while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    public static int exifToTranslation(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return -1;
            default:
                return 1;
        }
    }
}
