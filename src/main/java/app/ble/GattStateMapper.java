/*
 * Maps the first connection signal to the client's living() Maybe, so the chain waits on that
 * source; the Unit value itself is unused.
 */
package app.ble;

import app.bluetooth.gatt.GattClient;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

import java.util.List;

public final class GattStateMapper implements Function<Unit, MaybeSource<? extends List<?>>> {
  public final GattClient gatt;

  @Override
  public final MaybeSource<? extends List<?>> apply(Unit it) {
    return gatt.living();
  }

  public GattStateMapper(GattClient gatt) {
    this.gatt = gatt;
  }
}
