/*
 * Ignores the SimpleUserModel it receives and emits the account manager's logged-in result
 * instead, read at the moment of mapping.
 */
package app.ui.main;

import app.algorithm.sync.AccountManager;
import app.data.model2.SimpleUserModel;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
  public static final ResultMapper INSTANCE = new ResultMapper();

  @Override
  public final Object apply(Object argument) {
    SimpleUserModel user = (SimpleUserModel) argument;
    return AccountManager.INSTANCE.isLoggedIn();
  }
}
