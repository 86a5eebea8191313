package app.ui.main;

import app.events.MainTabChanged;
import app.events.Setting;
import io.reactivex.functions.Function;

/**
 * Maps a tab change to a navigation bar alpha, where 255 is fully opaque.
 */
public final class ColorOrDefaultMapper implements Function {
  public static final ColorOrDefaultMapper INSTANCE = new ColorOrDefaultMapper();

  @Override
  public final Object apply(Object argument) {
    MainTabChanged event = (MainTabChanged) argument;
    // Only the timer tab uses the configured value, other tabs are fully opaque
    return event.getIndex() != 1 ? 255 : Setting.AlphaSetting.INSTANCE.getAlpha();
  }
}
