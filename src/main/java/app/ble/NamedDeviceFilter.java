/*
 * Lets through only devices whose name is neither null nor empty, so unnamed devices never reach
 * the device list.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Predicate;

public final class NamedDeviceFilter implements Predicate<BluetoothDevice> {
  public static final NamedDeviceFilter INSTANCE = new NamedDeviceFilter();

  @Override
  public final boolean test(BluetoothDevice it) {
    String name = it.getName();
    return !(name == null || name.length() == 0);
  }
}
