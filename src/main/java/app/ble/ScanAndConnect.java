/*
 * Starts a scan and connects to the first named device found with the wanted address, emitting
 * true for each connection result. It sets owner.connected to true before scanning, and the
 * incoming string is ignored.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import app.util.ArrayUtils;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ScanAndConnect implements Function<String, Observable<Boolean>> {
  public final BleConnection owner;
  public final String address;

  @Override
  public final Observable<Boolean> apply(String it) {
    owner.connected = true;

    // Connects to the first scanned named device with the wanted address.
    Flowable<BluetoothDevice> devices = ArrayUtils.scanForDevices(owner.bluetoothManager, null, null, null, 7)
        .map(ScanResultMapper.INSTANCE);
    // take(1) ends the device stream after one match, so at most one connect is started even if
    // the device is seen again.
    return devices
        .toObservable()
        .filter(new DeviceAddressFilter(address))
        .distinct(DeviceAddressKeyMapper.INSTANCE)
        .take(1L)
        .flatMap(new DeviceConnectionFlow(owner), false, Integer.MAX_VALUE);
  }

  public ScanAndConnect(BleConnection owner, String address) {
    this.owner = owner;
    this.address = address;
  }
}
