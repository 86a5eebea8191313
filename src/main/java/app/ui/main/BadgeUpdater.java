package app.ui.main;

import androidx.appcompat.app.AppCompatActivity;

import app.theme.model.ThemeManager;
import com.milerix.app.ui.main.MainActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lastcube.app.R;

/**
 * Shows the unread count on the "me" tab. The argument must be an Integer, or the cast throws.
 */
public final class BadgeUpdater implements e3.c.a0.e {
  public final MainActivity activity;

  public BadgeUpdater(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void b(Object argument) {
    AppCompatActivity activity = this.activity;
    Integer count = (Integer) argument;
    BottomNavigationMenuView menuView = ((BottomNavigationView) activity.findViewById(R.id.navigation)).b_4;
    menuView.e(R.id.me);
    BadgeDrawable badge = menuView.y.get(R.id.me);
    // Reuses the badge stored for the tab, so repeated updates keep a single drawable.
    if (badge == null) {
      badge = BadgeDrawable.b(menuView.getContext());
      menuView.y.put(R.id.me, badge);
    }
    menuView.e(R.id.me);
    // Find the item view of the "me" tab to attach the badge to
    BottomNavigationItemView[] buttons = menuView.m;
    BottomNavigationItemView itemView;
    search: {
      if (buttons != null) {
        int length = buttons.length;
        for (int index = 0; index < length; index++) {
          itemView = buttons[index];
          if (itemView.getId() == R.id.me) {
            break search;
          }
        }
      }
      itemView = null;
    }
    // If no item view has the "me" id, the badge is stored but attached nowhere.
    if (itemView != null) {
      itemView.setBadge(badge);
    }
    // A count of zero or below hides the badge.
    badge.setVisible(count.intValue() > 0, false);
    badge.g(ThemeManager.INSTANCE.getCurrent().badgeColor);
    badge.k(count);
  }
}
