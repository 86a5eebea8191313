/*
 * Once a GATT client is obtained for a device, saves that device's address as the last-used
 * address in preferences and then hands the client to the owner.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.gatt.GattClient;
import app.cube.model.PreferenceProperty;
import app.events.Setting;
import io.reactivex.functions.Consumer;

public final class DeviceForgetter implements Consumer<GattClient> {
  public final BluetoothDevice device;
  public final BleConnection owner;

  @Override
  public final void accept(GattClient t) {
    // Each call overwrites whatever address the shared preference held before.
    PreferenceProperty property = Setting.preferences.lastDeviceAddress;
    String address = device.getAddress();
    property.setValue(address);
    owner.setGatt(t);
  }

  public DeviceForgetter(BluetoothDevice device, BleConnection owner) {
    this.device = device;
    this.owner = owner;
  }
}
