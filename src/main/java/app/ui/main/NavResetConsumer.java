package app.ui.main;

import app.algorithm.sync.AccountManager;
import app.cube.model.AuthEvent;

/**
 * Refreshes AccountManager on every auth event. The event is not inspected.
 */
public final class NavResetConsumer implements e3.c.a0.e {
  public static final NavResetConsumer INSTANCE = new NavResetConsumer();

  @Override
  public final void b(Object argument) {
    AuthEvent event = (AuthEvent) argument;
    AccountManager.INSTANCE.refresh();
  }
}
