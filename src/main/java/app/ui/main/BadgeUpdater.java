/*
 * Consumer that shows an unread count as a badge on the bottom navigation's me item. The badge's
 * color is taken from the current theme on every call, so a theme change shows up with the next
 * count.
 */
package app.ui.main;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.model.ThemeManager;
import com.milerix.app.ui.main.MainActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;

public final class BadgeUpdater implements Consumer {
  public final MainActivity activity;

  public BadgeUpdater(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object argument) {
    AppCompatActivity activity = this.activity;
    Integer count = (Integer) argument;
    BadgeDrawable badge = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getOrCreateBadge(R.id.me);
    // A count of zero or less hides the badge, though the number is still stored below; e.g. 3
    // shows "3" and 0 hides it.
    badge.setVisible(count.intValue() > 0, false);
    badge.setBackgroundColor(ThemeManager.INSTANCE.getTheme().getUnreadColor());
    badge.setNumber(count);
  }
}
