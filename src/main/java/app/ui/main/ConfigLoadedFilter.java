package app.ui.main;

import app.algorithm.sync.AccountManager;
import app.cube.model.AuthEvent;

/**
 * Passes auth events only once AccountManager has a config.
 */
public final class ConfigLoadedFilter implements e3.c.a0.h {
  public static final ConfigLoadedFilter INSTANCE = new ConfigLoadedFilter();

  @Override
  public final boolean e(Object argument) {
    AuthEvent event = (AuthEvent) argument;
    return AccountManager.config != null;
  }
}
