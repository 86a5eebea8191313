/*
 * Maps each Long item to a newly built SetShowWelcome event carrying false, ignoring the Long's
 * value.
 */
package app.ui.main;

import app.events.SetShowWelcome;
import io.reactivex.functions.Function;

public final class EmptyLongResultMapper implements Function {
  public static final EmptyLongResultMapper INSTANCE = new EmptyLongResultMapper();

  @Override
  public final Object apply(Object argument) {
    Long tick = (Long) argument;
    // A new event object is created for every item rather than being shared.
    return new SetShowWelcome(false);
  }
}
