/*
 * Predicate that ignores its input and passes each item only while the account manager's prefs are
 * non-null.
 */
package app.ui.main;

import app.algorithm.sync.AccountManager;
import io.reactivex.functions.Predicate;

public final class ConfigLoadedFilter implements Predicate {
  public static final ConfigLoadedFilter INSTANCE = new ConfigLoadedFilter();

  @Override
  public final boolean test(Object argument) {
    Object event = argument;
    return AccountManager.INSTANCE.getPrefs() != null;
  }
}
