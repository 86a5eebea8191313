/*
 * On each theme type change, ignores the event's content and emits a SetValue holding the
 * ThemeModel setting as read from preferences at that moment. Listeners therefore get the stored
 * value, not anything the event carries.
 */
package app.settings;

import app.cube.model.PreferenceProperty;
import app.cube.model.ThemeTypeChanged;
import app.events.SetValue;
import app.events.Setting;

import com.milerix.app.ui.person.setting.SettingActivity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SettingLoadMapper implements Function {
    public static final SettingLoadMapper INSTANCE = new SettingLoadMapper();

    @Override
    public final Object apply(Object obj) {
        ThemeTypeChanged event = (ThemeTypeChanged) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return new SetValue<>(PreferenceProperty.read(Setting.ThemeModel.INSTANCE, null, 1, null));
    }
}
