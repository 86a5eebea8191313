/*
 * The same reset as an Action: running it sets owner.connected to false, for hooks that receive no
 * value.
 */
package app.ble;

import io.reactivex.functions.Action;

/**
 * Clears the connected flag.
 */
public final class ConnectingFlagClearAction implements Action {
  public final BleConnection owner;

  @Override
  public final void run() {
    owner.connected = false;
  }

  public ConnectingFlagClearAction(BleConnection owner) {
    this.owner = owner;
  }
}
