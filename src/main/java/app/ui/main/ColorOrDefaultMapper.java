package app.ui.main;

import app.events.MainTabChanged;
import app.events.Setting;

/**
 * Maps a tab change to a navigation bar alpha, where 255 is fully opaque.
 */
public final class ColorOrDefaultMapper implements e3.c.a0.f {
  public static final ColorOrDefaultMapper INSTANCE = new ColorOrDefaultMapper();

  @Override
  public final Object apply(Object argument) {
    MainTabChanged event = (MainTabChanged) argument;
    // Only the timer tab uses the configured value, other tabs are fully opaque
    return event.tab != 1 ? 255 : Setting.TIMER_NAV_BAR_ALPHA.value.getInt();
  }
}
