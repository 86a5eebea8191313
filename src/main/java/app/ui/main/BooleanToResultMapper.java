/*
 * Maps a Boolean to an event: true gives the shared ResetSolves instance, and false gives a new
 * SetShowWelcome carrying false.
 */
package app.ui.main;

import app.events.ResetSolves;
import app.events.SetShowWelcome;
import io.reactivex.functions.Function;

public final class BooleanToResultMapper implements Function {
  public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper();

  @Override
  public final Object apply(Object argument) {
    Boolean value = (Boolean) argument;
    return value.booleanValue() ? ResetSolves.INSTANCE : new SetShowWelcome(false);
  }
}
