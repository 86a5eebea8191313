/*
 * Turns a clicked position into the ItemHolder stored at that index of the activity's item list,
 * read when apply runs. A null position throws from the not-null check before the lookup.
 */
package app.settings;

import com.milerix.app.ui.person.setting.SettingActivity;
import com.milerix.middleware.ui.BaseRequestListActivity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.list.ItemHolder;

public final class SettingItemMapper implements Function {
    public final SettingActivity activity;

    public SettingItemMapper(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseRequestListActivity<?> activity = this.activity;
        Integer position = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(position, "it");
        return (ItemHolder) activity.getItems().get(position);
    }
}
