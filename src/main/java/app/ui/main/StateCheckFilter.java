/*
 * Maps each timer-animation status event to a Boolean: true for status 0 or 3, and false for any
 * other status, e.g. 1.
 */
package app.ui.main;

import app.events.TimerAnimStatusChanged;
import io.reactivex.functions.Function;

public final class StateCheckFilter implements Function {
  public static final StateCheckFilter INSTANCE = new StateCheckFilter();

  @Override
  public final Object apply(Object argument) {
    TimerAnimStatusChanged event = (TimerAnimStatusChanged) argument;
    int status = event.getStatus();
    return status == 0 || status == 3;
  }
}
