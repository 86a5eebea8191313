// Replacement for uCrop's UCropActivity (com.yalantis.ucrop; see UCrop.java): no crop screen,
// it crops the input image to the asked aspect ratio around its centre, scales it down to the
// asked maximum size, writes it to the output URI (PNG for a .png output, JPEG otherwise) and
// returns RESULT_OK with the output, or UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) throw new IllegalArgumentException("Cannot decode " + input);
            Bitmap cropped = crop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            boolean png = output.getPath() != null && output.getPath().toLowerCase().endsWith(".png");
            // A file output is written as a file, as uCrop does; other URIs through the resolver.
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight()));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth(), height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int left = (source.getWidth() - width) / 2, top = (source.getHeight() - height) / 2;
        Bitmap result = Bitmap.createBitmap(source, left, top, width, height);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return result;
    }
}
