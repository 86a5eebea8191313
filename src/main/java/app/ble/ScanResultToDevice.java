/*
 * Same unwrapping as ScanResultMapper, returning the result's BluetoothDevice; ScanDevicesSource
 * applies it ahead of the name filter.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Function;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class ScanResultToDevice implements Function<ScanResult, BluetoothDevice> {
  public static final ScanResultToDevice INSTANCE = new ScanResultToDevice();

  @Override
  public final BluetoothDevice apply(ScanResult it) {
    return it.getDevice();
  }
}
