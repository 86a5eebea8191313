/*
 * On each string received, posts the IdleEvent singleton through ViewUtilsKt.post; the string's
 * content is not used.
 */
package app.ble;

import app.core.ViewUtilsKt;
import app.events.IdleEvent;
import io.reactivex.functions.Consumer;

public final class LogSubscriber implements Consumer<String> {
  public static final LogSubscriber INSTANCE = new LogSubscriber();

  @Override
  public final void accept(String t) {
    ViewUtilsKt.post(IdleEvent.INSTANCE);
  }
}
