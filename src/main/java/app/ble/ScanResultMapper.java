/*
 * Unwraps a Nordic scanner ScanResult to its BluetoothDevice; ScanAndConnect applies it before
 * filtering by address.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import io.reactivex.functions.Function;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class ScanResultMapper implements Function<ScanResult, BluetoothDevice> {
  public static final ScanResultMapper INSTANCE = new ScanResultMapper();

  @Override
  public final BluetoothDevice apply(ScanResult it) {
    return it.getDevice();
  }
}
