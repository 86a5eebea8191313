package app.ui.main;

import app.events.TimerAnimStatusChanged;

/**
 * Only timer animation statuses 0 and 3 give true.
 */
public final class StateCheckFilter implements e3.c.a0.f {
  public static final StateCheckFilter INSTANCE = new StateCheckFilter();

  @Override
  public final Object apply(Object argument) {
    TimerAnimStatusChanged event = (TimerAnimStatusChanged) argument;
    int status = event.status;
    return status == 0 || status == 3;
  }
}
