/*
 * Builds, for each upstream Boolean, the stream of status values from one GATT characteristic of
 * the default BLE connection. The stream is built only when the connection has a client, is not
 * reconnecting, and the characteristic is found among its services. Then notifications are enabled
 * and changes come through CharacteristicNotifier. Empty byte arrays are dropped, errors go to
 * ConnectErrorHandler, and StateCodeMapper maps each payload. Otherwise an empty stream is
 * returned. BleStatusHandler sees each emitted value along with a status holder that starts at
 * Reset.
 */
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
import app.util.ArrayUtils;

import java.util.Objects;
import java.util.UUID;

public final class NotificationStarter implements io.reactivex.functions.Function {
    public static final NotificationStarter INSTANCE = new NotificationStarter();

    @Override
    public final Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        AccountManager accountManager = AccountManager.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new holder is made on each apply call, so each returned stream tracks its own status
        // starting from Reset.
        kotlin.jvm.internal.Ref.ObjectRef status = new kotlin.jvm.internal.Ref.ObjectRef<>();
        status.element = ConnectionState.Reset;
        BleConnection bleConnection = DefaultBleConnection.INSTANCE;
        Objects.requireNonNull(bleConnection);
        UUID fromString = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
        GattClient gattClient = bleConnection.getGatt();
        BluetoothGattCharacteristic characteristic;
        io.reactivex.Observable notifications;
        // The conditions are checked in order, so the service search runs only when a client
        // exists and no reconnect is in progress.
        if (fromString != null && gattClient != null && !bleConnection.reconnecting
                && (characteristic = ArrayUtils.findCharacteristic(gattClient.getServices(), fromString)) != null) {
            io.reactivex.Maybe enable = gattClient.setCharacteristicNotification(characteristic, false, true);
            CharacteristicNotifier characteristicNotifier = new CharacteristicNotifier(gattClient, characteristic, bleConnection);
            Objects.requireNonNull(enable);
            io.reactivex.Flowable flatMapped = enable.flatMapPublisher(characteristicNotifier);
            io.reactivex.Observable filtered = flatMapped.toObservable().filter(NonEmptyBytesFilter.INSTANCE);
            notifications = filtered.doOnError(new ConnectErrorHandler(bleConnection)).flatMap(new StateCodeMapper(bleConnection));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notifications, "gatt.enableNotification(characteristic).flatMapPublisher {\n                    gatt.listenChanges(characteristic).doOnSubscribe { isListen = true }\n                }.toObservable().filter { it.isNotEmpty() }.doOnError {\n                    this.gatt = null\n                }.flatMap {\n                    status(it)?.just() ?: Observable.empty()\n                }");
        } else {
            // With no usable characteristic the stream completes without values, so
            // BleStatusHandler is never called.
            notifications = io.reactivex.Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notifications, "empty()");
        }
        return notifications.doOnNext(new BleStatusHandler(status));
    }
}
