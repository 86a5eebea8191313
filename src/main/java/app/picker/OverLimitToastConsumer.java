/*
 * Shows a short Flashbar at the top of the preview activity, tinted with the current theme's
 * accent color, telling the user the selection limit was reached. The received value is cast to
 * ClearSelection but not read further, so a different type fails with ClassCastException.
 */
package app.picker;

import app.core.ViewUtilsKt;
import app.theme.model.ThemeManager;
import com.andrognito.flashbar.Flashbar;
import com.milerix.picker.ImagePreviewActivity;
import com.lastcube.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import io.reactivex.functions.Consumer;

public final class OverLimitToastConsumer implements Consumer {
    public final ImagePreviewActivity activity;

    public OverLimitToastConsumer(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void accept(Object obj) {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        ClearSelection clearSelection = (ClearSelection) obj;
        Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
        Flashbar.Builder builder = new Flashbar.Builder(imagePreviewActivity);
        builder.gravity(Flashbar.Gravity.TOP);
        // The bar stays visible for 1500 milliseconds.
        builder.duration(1500L);
        builder.castShadow(false, 4);
        builder.backgroundColor(ThemeManager.instance.getTheme().getAccentColor());
        // Arrays.copyOf on a one-element array just yields that single argument, so the
        // error_over_count string needs one placeholder, filled with ImagePicker.maxCount; e.g.
        // maxCount 9 puts 9 in the message.
        String format = String.format(ViewUtilsKt.getResString(R.string.error_over_count), Arrays.copyOf(new Object[]{Integer.valueOf(ImagePicker.maxCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        builder.message(format);
        builder.build().show();
    }
}
