package app.ui.main;

import app.algorithm.sync.AccountManager;
import app.data.model2.SimpleUserModel;

/**
 * Ignores the user model and yields the current logged-in state.
 */
public final class ResultMapper implements e3.c.a0.f {
  public static final ResultMapper INSTANCE = new ResultMapper();

  @Override
  public final Object apply(Object argument) {
    SimpleUserModel user = (SimpleUserModel) argument;
    return AccountManager.INSTANCE.isLoggedIn();
  }
}
