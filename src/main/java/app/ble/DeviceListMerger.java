/*
 * Accumulator for scan: returns a new list holding the previous devices plus the new one, leaving
 * the input list as is. Example: [A] and B give [A, B].
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import app.util.ArrayUtils;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DeviceListMerger implements BiFunction<List<BluetoothDevice>, BluetoothDevice, List<BluetoothDevice>> {
  public static final DeviceListMerger INSTANCE = new DeviceListMerger();

  @Override
  public final List<BluetoothDevice> apply(List<BluetoothDevice> t1, BluetoothDevice t2) {
    return CollectionsKt.plus(t1, ArrayUtils.listOf(t2));
  }
}
