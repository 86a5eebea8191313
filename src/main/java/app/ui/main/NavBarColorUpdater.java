/*
 * Consumer that repaints the bottom navigation background using the theme's background color with
 * the alpha it receives.
 */
package app.ui.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import app.theme.model.ThemeManager;
import com.milerix.app.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;

public final class NavBarColorUpdater implements Consumer {
  public final MainActivity activity;

  public NavBarColorUpdater(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object argument) {
    AppCompatActivity activity = this.activity;
    // Alpha must lie in 0..255 because setAlphaComponent throws IllegalArgumentException outside
    // that range; e.g. 255 keeps the color fully opaque.
    Integer alpha = (Integer) argument;
    // The theme is read on every call, so the next alpha value picks up a theme change.
    int color = ThemeManager.INSTANCE.getTheme().getBackgroundColor();
    // Theme color combined with the given alpha
    int blended = ColorUtils.setAlphaComponent(color, alpha);
    ((BottomNavigationView) activity.findViewById(R.id.navigation)).setBackgroundColor(blended);
  }
}
