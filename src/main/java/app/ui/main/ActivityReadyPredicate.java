/*
 * Predicate that ignores the timer-animation status event's contents and lets it through only
 * while the held activity's active flag is set.
 */
package app.ui.main;

import app.events.TimerAnimStatusChanged;

import com.milerix.app.ui.main.MainActivity;
import com.milerix.base.base.BaseActivity;
import io.reactivex.functions.Predicate;

public final class ActivityReadyPredicate implements Predicate {
  public final MainActivity activity;

  public ActivityReadyPredicate(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean test(Object argument) {
    BaseActivity activity = this.activity;
    // The cast still runs, so any non-TimerAnimStatusChanged item throws ClassCastException.
    TimerAnimStatusChanged event = (TimerAnimStatusChanged) argument;
    return activity.active;
  }
}
