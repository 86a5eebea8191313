package app.ui.main;

import app.core.ViewUtilsKt;
import app.events.MainTabChanged;

/**
 * Posts a MainTabChanged event carrying the tab index it receives.
 */
public final class SessionIntConsumer implements e3.c.a0.e {
  public static final SessionIntConsumer INSTANCE = new SessionIntConsumer();

  @Override
  public final void b(Object argument) {
    Integer tab = (Integer) argument;
    int intValue = tab;
    ViewUtilsKt.postEvent(new MainTabChanged(intValue));
  }
}
