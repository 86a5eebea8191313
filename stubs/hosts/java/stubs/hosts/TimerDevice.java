/*
 * Stand-in for the Bluetooth timer device (no device can be had here), compiled with the tests: a plain
 * BLE peripheral played through Robolectric's Bluetooth shadows. It advertises under a name (a result
 * of the LE scanner), takes a GATT connection (one service with the state characteristic 0000fff5,
 * which notifies, and the time characteristic 0000fff2, which is read), and sends the timer's state as
 * a notification whose byte 3 is the state code (1 ready, 3 up: running, 4 stop, 5 reset, 6 down,
 * 7 stop end); on a stop its time characteristic holds the time as minutes, seconds, milliseconds
 * (low byte, high byte). The other bytes of a notification are sent as 0.
 */
package stubs.hosts;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.UUID;

public final class TimerDevice {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID STATE = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
    public static final UUID TIME = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    private final BluetoothAdapter adapter;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic state = new BluetoothGattCharacteristic(STATE,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_READ);
    private final BluetoothGattCharacteristic time = new BluetoothGattCharacteristic(TIME,
            BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
    private BluetoothGatt gatt;

    /** A timer named [name] at [address]; Bluetooth is turned on. */
    public TimerDevice(Context context, String name, String address) {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        state.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(state);
        service.addCharacteristic(time);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Advertises: the next scan finds the timer. */
    public TimerDevice advertise() {
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    /** Whether a phone is connected. */
    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    // A new connection: the service is there to be discovered, and the link comes up a moment later.
    private void accept(BluetoothGatt connection) {
        gatt = connection;
        shadowOf(connection).addDiscoverableService(service);
        shadowOf(connection).allowCharacteristicNotification(state);
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(connection).notifyConnection(device.getAddress()));
    }

    /** Sends the state [code] (byte 3 of the notification). */
    public void send(int code) {
        byte[] value = {0, 0, 0, (byte) code};
        state.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, state, value);
    }

    /** Hands on the pads: ready to start. */
    public void ready() {
        send(1);
    }

    /** Hands off the pads: the timer runs. */
    public void start() {
        send(3);
    }

    /** Stopped at [minutes]:[seconds].[millis]. */
    public void stop(int minutes, int seconds, int millis) {
        time.setValue(new byte[] {(byte) minutes, (byte) seconds, (byte) (millis & 0xff), (byte) (millis >> 8)});
        send(4);
    }
}
