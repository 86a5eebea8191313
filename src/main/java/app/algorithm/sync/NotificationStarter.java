package app.algorithm.sync;

import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.BleConnection;
import app.ble.CharacteristicNotifier;
import app.ble.ConnectErrorHandler;
import app.ble.ConnectionState;
import app.ble.DefaultBleConnection;
import app.ble.NonEmptyBytesFilter;
import app.ble.StateCodeMapper;

import app.bluetooth.gatt.GattClient;
import support.ble.BleUtils;

import java.util.Objects;
import java.util.UUID;

public final class NotificationStarter implements e3.c.a0.f {
    public static final NotificationStarter INSTANCE = new NotificationStarter();

    @Override
    public final Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        AccountManager accountManager = AccountManager.INSTANCE;
        h3.o.c.i.e(it, "it");
        // The holder starts at Reset and is shared with BleStatusHandler; if nothing is emitted it
        // stays Reset.
        h3.o.c.v status = new h3.o.c.v<>();
        status.a = ConnectionState.Reset;
        BleConnection bleConnection = DefaultBleConnection.current;
        // Throws NullPointerException when no connection is current, before any GATT work starts.
        Objects.requireNonNull(bleConnection);
        UUID fromString = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
        GattClient gattClient = bleConnection.gatt;
        BluetoothGattCharacteristic characteristic;
        e3.c.m notifications;
        // Notifications are set up only with a GATT client, no reconnect in progress and this
        // characteristic present; otherwise the empty stream completes without emitting.
        if (fromString != null && gattClient != null && !bleConnection.reconnecting
                && (characteristic = BleUtils.findCharacteristic(gattClient.getServices(), fromString)) != null) {
            e3.c.j enable = gattClient.enableNotification(characteristic, false, true);
            CharacteristicNotifier characteristicNotifier = new CharacteristicNotifier(gattClient, characteristic, bleConnection);
            Objects.requireNonNull(enable);
            e3.c.b0.e.d.c flatMapped = new e3.c.b0.e.d.c<>(enable, characteristicNotifier);
            // Empty byte arrays are dropped before error handling and state mapping.
            e3.c.m filtered = new e3.c.b0.e.e.x<>(flatMapped).t(NonEmptyBytesFilter.INSTANCE);
            // Errors go to ConnectErrorHandler; each remaining payload is passed to
            // StateCodeMapper.
            notifications = filtered.q(e3.c.b0.b.a.d, new ConnectErrorHandler(bleConnection), e3.c.b0.b.a.c, e3.c.b0.b.a.c).v(new StateCodeMapper(bleConnection), false, Integer.MAX_VALUE);
            h3.o.c.i.d(notifications, "gatt.enableNotification(characteristic).flatMapPublisher {\n                    gatt.listenChanges(characteristic).doOnSubscribe { isListen = true }\n                }.toObservable().filter { it.isNotEmpty() }.doOnError {\n                    this.gatt = null\n                }.flatMap {\n                    status(it)?.just() ?: Observable.empty()\n                }");
        } else {
            notifications = e3.c.b0.e.e.p.a;
            h3.o.c.i.d(notifications, "empty()");
        }
        // Each mapped state goes through BleStatusHandler, which holds the status holder created
        // above.
        return notifications.q(new BleStatusHandler(status), e3.c.b0.b.a.d, e3.c.b0.b.a.c, e3.c.b0.b.a.c);
    }
}
