/*
 * Ignores the emitted list and returns the GATT client given at construction, so
 * WhenConnectionReady ends with the client itself.
 */
package app.ble;

import app.bluetooth.gatt.GattClient;
import io.reactivex.functions.Function;

import java.util.List;

public final class GattSelector implements Function<List<?>, GattClient> {
  public final GattClient gatt;

  @Override
  public final GattClient apply(List<?> it) {
    return gatt;
  }

  public GattSelector(GattClient gatt) {
    this.gatt = gatt;
  }
}
