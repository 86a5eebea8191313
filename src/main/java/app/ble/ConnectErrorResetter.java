/*
 * ScanAndConnect sets the owner's connected flag to true before scanning; this error consumer
 * resets it to false for any throwable.
 */
package app.ble;

import io.reactivex.functions.Consumer;

/**
 * Reset connection state on error.
 */
public final class ConnectErrorResetter implements Consumer<Throwable> {
  public final BleConnection owner;

  @Override
  public final void accept(Throwable t) {
    owner.connected = false;
  }

  public ConnectErrorResetter(BleConnection owner) {
    this.owner = owner;
  }
}
