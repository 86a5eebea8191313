/*
 * Shows a background in an ImageView. When a background image is stored, it sets the view's alpha
 * from the BackgroundAlpha setting and loads the incoming path through the Glide helpers.
 * Otherwise it paints the stored background color and clears the image.
 */
package app.events;

import android.widget.ImageView;
import app.cube.model.PreferenceProperty;
import app.extension.ExtensionsKt;
import app.extension.GlideRequestBuilder;
import app.extension.GlideRequestManager;

import java.io.File;

public final class ImageLoadConsumer implements e3.c.a0.e {
    public final ImageView imageView;

    public ImageLoadConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void b(Object obj) {
        ImageView imageView = this.imageView;
        String path = (String) obj;
        h3.o.c.i.e(imageView, "$imageView");
        // Tests the stored background, not the incoming path, so an empty stored value takes the
        // color branch whatever path arrives.
        if (BackgroundManager.background.length() > 0) {
            // the stored alpha is a percentage
            imageView.setAlpha(((float) ((Number) PreferenceProperty.get$default(Setting.BackgroundAlpha.INSTANCE, null, 1, null)).intValue()) / 100.0f);
            // The alpha above turns a stored 40 into 0.4f. The image is then loaded into this same
            // view from a File built on the incoming path.
            GlideRequestManager glideRequestManager = ExtensionsKt.glide(imageView);
            File file = new File(path);
            ((GlideRequestBuilder) glideRequestManager.k().J(file)).H(imageView);
            return;
        }
        Integer color = BackgroundManager.backgroundColor;
        // A null color falls back to 0, which is fully transparent in Android ARGB ints. The
        // drawable is cleared so no earlier image stays on screen.
        imageView.setBackgroundColor(color == null ? 0 : color.intValue());
        imageView.setImageDrawable(null);
    }
}
