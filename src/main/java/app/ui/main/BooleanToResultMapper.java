package app.ui.main;

import app.events.ResetSolves;
import app.events.SetShowWelcome;

/**
 * True yields ResetSolves and false yields SetShowWelcome(false). A null argument throws on
 * unboxing.
 */
public final class BooleanToResultMapper implements e3.c.a0.f {
  public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper();

  @Override
  public final Object apply(Object argument) {
    Boolean value = (Boolean) argument;
    return value.booleanValue() ? ResetSolves.INSTANCE : new SetShowWelcome(false);
  }
}
