/*
 * Subscription hook that sets owner.reconnecting to true; CharacteristicNotifier attaches it, so
 * the flag is set when notifications are subscribed.
 */
package app.ble;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

public final class ConnectionFlagSetter implements Consumer<Subscription> {
  public final BleConnection owner;

  @Override
  public final void accept(Subscription t) {
    owner.reconnecting = true;
  }

  public ConnectionFlagSetter(BleConnection owner) {
    this.owner = owner;
  }
}
