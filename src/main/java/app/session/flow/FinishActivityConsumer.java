package app.session.flow;

import android.app.Activity;

import app.bluetooth.gatt.GattClient;
import com.milerix.app.ui.person.setting.timer.BlueDeviceListActivity;

/**
 * Closes the host activity as soon as a GattClient arrives. The client is only cast and never
 * used.
 */
public final class FinishActivityConsumer implements e3.c.a0.e {
    public final BlueDeviceListActivity host;

    public FinishActivityConsumer(BlueDeviceListActivity host) {

        this.host = host;
    }

    @Override
    public final void b(Object value) {
        Activity host = (Activity) this.host;

        GattClient gattClient = (GattClient) value;

        int initialValue = BlueDeviceListActivity.INITIAL_VALUE;
        h3.o.c.Intrinsics.e(host, "this$0");
        host.finish();
    }
}
