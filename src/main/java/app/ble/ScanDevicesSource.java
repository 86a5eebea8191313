/*
 * Scans for devices and emits a list of distinct named devices that grows by one each time a new
 * address appears. The input string is ignored.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import app.util.ArrayUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ScanDevicesSource implements Function<String, Observable<List<BluetoothDevice>>> {
  public final BleConnection owner;

  /**
   * scan emits its seed first, so subscribers see the empty list, then [A], then [A, B] as devices
   * A and B are found.
   */
  @Override
  public final Observable<List<BluetoothDevice>> apply(String it) {
    // Collects every distinct named device found by the scan into a growing list.
    return ArrayUtils.scanForDevices(owner.bluetoothManager, null, null, null, 7)
        .map(ScanResultToDevice.INSTANCE)
        .filter(NamedDeviceFilter.INSTANCE)
        .distinct(DeviceAddressMapper.INSTANCE)
        .scan(CollectionsKt.<BluetoothDevice>emptyList(), DeviceListMerger.INSTANCE)
        .toObservable();
  }

  public ScanDevicesSource(BleConnection owner) {
    this.owner = owner;
  }
}
