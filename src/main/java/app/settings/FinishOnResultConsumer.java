/*
 * Finishes the setting activity whenever a user change event arrives, whatever the event holds.
 * The cast still fails with ClassCastException on a value of another type, before finish runs.
 */
package app.settings;

import android.app.Activity;

import app.cube.model.UserChangedEvent;

import com.milerix.app.ui.person.setting.SettingActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnResultConsumer implements Consumer {
    public final SettingActivity activity;

    public FinishOnResultConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        UserChangedEvent event = (UserChangedEvent) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
