/*
 * Maps each MenuItem to its integer item id, boxed as an Integer for the next operator.
 */
package app.ui.main;

import android.view.MenuItem;
import io.reactivex.functions.Function;

public final class MenuItemIdMapper implements Function {
  public static final MenuItemIdMapper INSTANCE = new MenuItemIdMapper();

  @Override
  public final Object apply(Object argument) {
    MenuItem item = (MenuItem) argument;
    return item.getItemId();
  }
}
