/*
 * Consumer that opens SyncActivity from the held main activity each time a GoToSyncSolves event
 * arrives.
 */
package app.ui.main;

import app.events.GoToSyncSolves;

import com.milerix.app.ui.login.SyncActivity;
import com.milerix.app.ui.main.MainActivity;
import org.jetbrains.anko.internals.AnkoInternals;
import io.reactivex.functions.Consumer;

public final class SyncActivityLauncher implements Consumer {
  public final MainActivity activity;

  public SyncActivityLauncher(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object argument) {
    MainActivity activity = this.activity;
    GoToSyncSolves event = (GoToSyncSolves) argument;
    // The empty Pair array gives the intent no extras, so nothing from the event reaches
    // SyncActivity.
    AnkoInternals.internalStartActivity(activity, SyncActivity.class, new kotlin.Pair[0]);
  }
}
