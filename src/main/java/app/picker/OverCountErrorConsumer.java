/*
 * Reacts to a ClearSelection event by showing a short Flashbar at the top of the picker screen.
 * The bar uses the theme's primary color and the error_over_count text, formatted with
 * ImagePicker.maxCount.
 */
package app.picker;

import com.milerix.picker.ImagePickerActivity;
import com.lastcube.app.R;

import java.util.Arrays;

import app.core.ViewUtilsKt;
import com.andrognito.flashbar.Flashbar;
import app.theme.model.ThemeManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OverCountErrorConsumer implements Consumer<ClearSelection> {
    public final /* synthetic */ ImagePickerActivity activity;

    public OverCountErrorConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Consumer
    public final void accept(ClearSelection event) {
        ImagePickerActivity this$0 = this.activity;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Flashbar.Builder flashbar = new Flashbar.Builder(this$0);
        flashbar.gravity(Flashbar.Gravity.TOP);
        // 1500L is passed as the display duration, so the bar hides by itself without user action.
        flashbar.duration(1500L);
        flashbar.castShadow(false, 4);
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        flashbar.backgroundColor(ThemeManager.instance.getTheme().getPrimaryColor());
        // maxCount is read when the event arrives, so the text reflects the limit stored by the
        // latest launch. For example, a single-placeholder format with maxCount 9 shows 9.
        String s = String.format(ViewUtilsKt.getResString(R.string.error_over_count),
                Arrays.copyOf(new Object[]{Integer.valueOf(ImagePicker.maxCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(format, *args)");
        flashbar.message(s);
        // A new builder is created for each event, so repeated events each show their own bar.
        flashbar.build().show();
    }
}
