/*
 * Starts the owner's connection to a device and maps every result to true, so callers see only
 * success values; errors from connect pass through map unchanged.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DeviceConnectionFlow implements Function<BluetoothDevice, Observable<Boolean>> {
  public final BleConnection owner;

  @Override
  public final Observable<Boolean> apply(BluetoothDevice it) {
    return owner
        .connect(it)
        .map(AlwaysTrueMapper.INSTANCE);
  }

  public DeviceConnectionFlow(BleConnection owner) {
    this.owner = owner;
  }
}
