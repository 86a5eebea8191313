/*
 * Consumer that asks the account manager to refresh on every AuthEvent, whatever the event holds.
 * The shared instance keeps no state.
 */
package app.ui.main;

import app.algorithm.sync.AccountManager;
import app.cube.model.AuthEvent;
import io.reactivex.functions.Consumer;

public final class NavResetConsumer implements Consumer {
  public static final NavResetConsumer INSTANCE = new NavResetConsumer();

  @Override
  public final void accept(Object argument) {
    AuthEvent event = (AuthEvent) argument;
    AccountManager.INSTANCE.refresh();
  }
}
