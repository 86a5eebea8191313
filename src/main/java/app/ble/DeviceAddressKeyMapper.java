/*
 * Gives a device's address as its key; ScanAndConnect passes it to distinct, so each address gets
 * through only once.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Function;

public final class DeviceAddressKeyMapper implements Function<BluetoothDevice, String> {
  public static final DeviceAddressKeyMapper INSTANCE = new DeviceAddressKeyMapper();

  @Override
  public final String apply(BluetoothDevice it) {
    return it.getAddress();
  }
}
