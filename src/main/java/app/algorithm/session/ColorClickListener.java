/*
 * A click listener bound to one ThemeColor. Each click passes that color to the
 * AddColorTemplateActivity's selectColor, so each color offered needs its own instance.
 */
package app.algorithm.session;

import android.view.View;

import app.color.ThemeColor;

import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final AddColorTemplateActivity activity;
    public final ThemeColor color;

    public ColorClickListener(AddColorTemplateActivity addColorTemplateActivity, ThemeColor themeColor) {
        this.activity = addColorTemplateActivity;
        this.color = themeColor;
    }

    public final void onClick(View view) {
        AddColorTemplateActivity addColorTemplateActivity = this.activity;
        ThemeColor themeColor = this.color;
        int i = AddColorTemplateActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(addColorTemplateActivity, "this$0");
        Intrinsics.checkNotNullParameter(themeColor, "$color");
        // The clicked view is ignored, and only the captured color decides what gets selected.
        addColorTemplateActivity.selectColor(themeColor);
    }
}
