package app.session.flow;

import android.bluetooth.BluetoothDevice;

import app.ble.DefaultBleConnection;
import app.bluetooth.gatt.GattClient;
import app.extension.ExtensionsKt;
import com.milerix.app.ui.person.setting.timer.BlueDeviceListActivity;

/**
 * Maps a list index to a connection attempt for the device stored under that index.
 */
public final class DeviceConnectMapper implements e3.c.a0.f {
    public final BlueDeviceListActivity host;

    public DeviceConnectMapper(BlueDeviceListActivity host) {
        this.host = host;
    }

    @Override
    public final Object apply(Object value) {
        BlueDeviceListActivity host = this.host;

        Integer integer = (Integer) value;

        int initialValue = BlueDeviceListActivity.INITIAL_VALUE;
        h3.o.c.Intrinsics.e(host, "this$0");
        h3.o.c.Intrinsics.e(integer, "it");
        // An index with no entry in deviceMap skips connecting and returns p.a instead.
        BluetoothDevice device = host.deviceMap.get(integer);
        e3.c.m result;
        if (device != null) {
            // The connect stream goes through G with the main-thread scheduler, then
            // withLoading(…, 0, 1) wraps it.
            e3.c.m<GattClient> connected = DefaultBleConnection.INSTANCE.connect(device).G(e3.c.y.b.a.a());
            h3.o.c.Intrinsics.d(connected, "GANTimerBLEManager.connect(device).observeOn(AndroidSchedulers.mainThread())");
            result = ExtensionsKt.withLoading(connected, 0, 1);
        } else {
            result = e3.c.b0.e.e.p.a;
        }
        return result;
    }
}
