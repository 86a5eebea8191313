/*
 * Maps any GattClient to Boolean.TRUE, so a connection result becomes a plain success signal; one
 * shared instance is used.
 */
package app.ble;

import app.bluetooth.gatt.GattClient;
import io.reactivex.functions.Function;

public final class AlwaysTrueMapper implements Function<GattClient, Boolean> {
  public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

  @Override
  public final Boolean apply(GattClient it) {
    return Boolean.TRUE;
  }
}
