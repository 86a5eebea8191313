/*
 * Closes the image preview screen by finishing its ImagePreviewActivity when the attached view is
 * clicked. The clicked view itself is not used.
 */
package app.picker;

import android.view.View;

import com.milerix.picker.ImagePreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final /* synthetic */ ImagePreviewActivity activity;

    public CloseClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePreviewActivity this$0 = this.activity;
        // A null activity makes this check throw before finish is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
