package app.settings;

import com.milerix.app.ui.person.setting.SettingActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.Function;

import h3.o.c.Intrinsics;

import app.mvi.list.ItemHolder;

/**
 * Turns a clicked position into the ItemHolder at that index of the activity's items; a position
 * out of range fails at get.
 */
public final class SettingItemMapper implements Function {
    public final SettingActivity activity;

    public SettingItemMapper(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseListActivity activity = this.activity;
        Integer position = (Integer) obj;
        Intrinsics.e(activity, "this$0");
        Intrinsics.e(position, "it");
        return (ItemHolder) activity.getItems().get(position);
    }
}
