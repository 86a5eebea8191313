/*
 * Maps each Long to a new SetShowWelcome(false) event, ignoring its value, with the same behavior
 * as EmptyLongResultMapper.
 */
package app.ui.main;

import app.events.SetShowWelcome;
import io.reactivex.functions.Function;

public final class EmptyResultMapper implements Function {
  public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

  @Override
  public final Object apply(Object argument) {
    Long tick = (Long) argument;
    return new SetShowWelcome(false);
  }
}
