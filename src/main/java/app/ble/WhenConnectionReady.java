/*
 * Waits for the first signal of the client's livingConnection, then for its living() Maybe, and
 * finally emits the same client. If either source ends empty, the result is empty.
 */
package app.ble;

import app.bluetooth.gatt.GattClient;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class WhenConnectionReady implements Function<GattClient, Maybe<GattClient>> {
  public static final WhenConnectionReady INSTANCE = new WhenConnectionReady();

  @Override
  public final Maybe<GattClient> apply(GattClient gatt) {
    Maybe<Unit> firstSignal = gatt.livingConnection().firstElement();
    return firstSignal
        .flatMap(new GattStateMapper(gatt))
        .map(new GattSelector(gatt));
  }
}
