/*
 * Consumer that slides the bottom navigation bar vertically to show it or hide it, depending on a
 * Boolean.
 */
package app.ui.main;

import androidx.appcompat.app.AppCompatActivity;

import com.milerix.app.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;

public final class NavBarVisibilityAnimator implements Consumer {
  public final MainActivity activity;

  public NavBarVisibilityAnimator(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object argument) {
    AppCompatActivity activity = this.activity;
    Boolean visible = (Boolean) argument;
    // The duration in milliseconds equals the bar's pixel height, e.g. a 168-pixel bar animates
    // over 168 ms. A bar that is not yet laid out has height 0, so it moves instantly.
    boolean booleanValue = visible;
    // Slide the navigation bar in, or down by its own height to hide it
    ((BottomNavigationView) activity.findViewById(R.id.navigation)).animate()
        .translationY(booleanValue ? 0 : ((BottomNavigationView) activity.findViewById(R.id.navigation)).getHeight())
        .setDuration(((BottomNavigationView) activity.findViewById(R.id.navigation)).getHeight()).start();
  }
}
