package app.ui.main;

import app.events.GoToSyncSolves;

import com.milerix.app.ui.login.SyncActivity;
import com.milerix.app.ui.main.MainActivity;

/**
 * Opens SyncActivity for each GoToSyncSolves event. Nothing from the event is used.
 */
public final class SyncActivityLauncher implements e3.c.a0.e {
  public final MainActivity activity;

  public SyncActivityLauncher(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void b(Object argument) {
    MainActivity activity = this.activity;
    GoToSyncSolves event = (GoToSyncSolves) argument;
    l3.c.a.a.a.a(activity, SyncActivity.class, new h3.e[0]);
  }
}
