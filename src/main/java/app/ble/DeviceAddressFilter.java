/*
 * Accepts a scanned device only when its name is neither null nor empty and Objects.equals matches
 * its address to the wanted address.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class DeviceAddressFilter implements Predicate<BluetoothDevice> {
  public final String address;

  @Override
  public final boolean test(BluetoothDevice it) {
    String name = it.getName();
    return !(name == null || name.length() == 0) && Objects.equals(it.getAddress(), address);
  }

  public DeviceAddressFilter(String address) {
    this.address = address;
  }
}
