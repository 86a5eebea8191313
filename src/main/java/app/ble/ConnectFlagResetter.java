/*
 * Consumer of any value that sets the owner's connected flag back to false, undoing the true set
 * by ScanAndConnect.
 */
package app.ble;

import io.reactivex.functions.Consumer;

/**
 * Clears the connected flag.
 */
public final class ConnectFlagResetter implements Consumer<Object> {
  public final BleConnection owner;

  @Override
  public final void accept(Object t) {
    owner.connected = false;
  }

  public ConnectFlagResetter(BleConnection owner) {
    this.owner = owner;
  }
}
