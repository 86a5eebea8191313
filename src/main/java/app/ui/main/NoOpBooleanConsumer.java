/*
 * Consumer that casts each item to Boolean and does nothing else, so a non-Boolean item throws
 * ClassCastException.
 */
package app.ui.main;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer {
  public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

  @Override
  public final void accept(Object argument) {
    Boolean value = (Boolean) argument;
  }
}
