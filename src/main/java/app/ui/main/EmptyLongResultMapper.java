package app.ui.main;

import app.events.SetShowWelcome;

/**
 * Like EmptyResultMapper, any tick becomes SetShowWelcome(false).
 */
public final class EmptyLongResultMapper implements e3.c.a0.f {
  public static final EmptyLongResultMapper INSTANCE = new EmptyLongResultMapper();

  @Override
  public final Object apply(Object argument) {
    Long tick = (Long) argument;
    return new SetShowWelcome(false);
  }
}
