/*
 * Consumer that republishes each Integer tab index as a MainTabChanged event through the shared
 * event posting helper.
 */
package app.ui.main;

import app.core.ViewUtilsKt;
import app.events.MainTabChanged;
import io.reactivex.functions.Consumer;

public final class SessionIntConsumer implements Consumer {
  public static final SessionIntConsumer INSTANCE = new SessionIntConsumer();

  @Override
  public final void accept(Object argument) {
    Integer tab = (Integer) argument;
    // Unboxing a null Integer here would throw NullPointerException.
    int intValue = tab;
    ViewUtilsKt.postEvent(new MainTabChanged(intValue));
  }
}
