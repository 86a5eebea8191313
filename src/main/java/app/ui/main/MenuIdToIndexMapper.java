/*
 * Translates bottom-navigation menu item ids into tab indexes: timer is 1, competition 2, feed 3
 * and algorithm 4.
 */
package app.ui.main;

import io.reactivex.functions.Function;

public final class MenuIdToIndexMapper implements Function {
  public static final MenuIdToIndexMapper INSTANCE = new MenuIdToIndexMapper();

  @Override
  public final Object apply(Object argument) {
    Integer menuId = (Integer) argument;
    int index;
    switch (menuId) {
      case com.lastcube.app.R.id.algorithm:
        index = 4;
        break;
      case com.lastcube.app.R.id.competition:
        index = 2;
        break;
      case com.lastcube.app.R.id.feed:
        index = 3;
        break;
      case com.lastcube.app.R.id.timer:
        index = 1;
        break;
      // Any other id maps to 5, so unknown ids never raise an error, and index 0 is never
      // returned.
      default:
        index = 5;
        break;
    }
    return index;
  }
}
