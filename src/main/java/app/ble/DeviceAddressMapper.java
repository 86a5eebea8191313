/*
 * Extracts the device address; ScanDevicesSource uses it as the distinct key, so repeated scan
 * hits of one device collapse.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Function;

public final class DeviceAddressMapper implements Function<BluetoothDevice, String> {
  public static final DeviceAddressMapper INSTANCE = new DeviceAddressMapper();

  @Override
  public final String apply(BluetoothDevice it) {
    return it.getAddress();
  }
}
