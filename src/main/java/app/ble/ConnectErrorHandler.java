/*
 * On a connection error, drops the owner's GATT client by setting it to null; the throwable itself
 * is ignored.
 */
package app.ble;

import io.reactivex.functions.Consumer;

public final class ConnectErrorHandler implements Consumer<Throwable> {
  public final BleConnection owner;

  @Override
  public final void accept(Throwable t) {
    owner.setGatt(null);
  }

  public ConnectErrorHandler(BleConnection owner) {
    this.owner = owner;
  }
}
