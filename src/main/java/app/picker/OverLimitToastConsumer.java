package app.picker;

import app.core.ViewUtilsKt;
import app.theme.model.ThemeManager;
import app.core.ui.flashbar.Flashbar;
import com.milerix.picker.ImagePreviewActivity;
import com.lastcube.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import io.reactivex.functions.Consumer;

/**
 * Shows a top Flashbar for 1.5 seconds in the theme accent color whenever a ClearSelection
 * arrives.
 */
public final class OverLimitToastConsumer implements Consumer {
    public final ImagePreviewActivity activity;

    public OverLimitToastConsumer(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void accept(Object obj) {
        ImagePreviewActivity imagePreviewActivity = this.activity;
        ClearSelection clearSelection = (ClearSelection) obj;
        ImagePreviewActivity emptyActivity = ImagePreviewActivity.emptyActivity;
        Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
        Flashbar.Builder builder = new Flashbar.Builder(imagePreviewActivity);
        builder.setGravity(Flashbar.Gravity.TOP);
        builder.setDuration(1500L);
        Flashbar.Builder.setDefaults$default(builder, false, 0, 2);
        builder.setBackgroundColor(ThemeManager.instance.getTheme().accentColor);
        // The error_over_count string is formatted with maxCount as its only argument, so a
        // maxCount of 9 puts 9 in the message.
        String format = String.format(ViewUtilsKt.getResString(R.string.error_over_count), Arrays.copyOf(new Object[]{Integer.valueOf(ImagePicker.INSTANCE.maxCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        builder.setMessage(format);
        builder.build().show();
    }
}
