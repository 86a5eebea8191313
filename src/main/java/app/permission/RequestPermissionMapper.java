/*
 * Maps each item to a request for the fine location, Bluetooth admin and Bluetooth permissions.
 * RxPermissions emits one combined result, and the original item is emitted only when every
 * permission is granted. A denial emits nothing.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Function;

public final class RequestPermissionMapper implements Function {
    public final FragmentActivity activity;

    @Override
    public final Object apply(Object o) {
        return new RxPermissions(activity)
                .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH").filter(BooleanTruePredicate.INSTANCE).map(new ConstantMapper(o));
    }

    public RequestPermissionMapper(FragmentActivity activity) {
        this.activity = activity;
    }
}
