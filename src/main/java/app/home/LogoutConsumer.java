package app.home;

import app.algorithm.sync.AccountManager;
import io.reactivex.functions.Consumer;

/**
 * Logs the account out on each event it receives (a kicked-out account). The event is not inspected.
 */
public final class LogoutConsumer implements Consumer {
  public static final LogoutConsumer INSTANCE = new LogoutConsumer();

  @Override
  public final void accept(Object argument) {
    AccountManager.INSTANCE.logout();
  }
}
