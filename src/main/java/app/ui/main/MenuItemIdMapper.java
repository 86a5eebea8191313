package app.ui.main;

import android.view.MenuItem;

/**
 * Reduces a menu item to its id for id-based mapping.
 */
public final class MenuItemIdMapper implements e3.c.a0.f {
  public static final MenuItemIdMapper INSTANCE = new MenuItemIdMapper();

  @Override
  public final Object apply(Object argument) {
    MenuItem item = (MenuItem) argument;
    return item.getItemId();
  }
}
