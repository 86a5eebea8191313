/*
 * Maps each UnreadChanged event to the value its getUnread accessor returns, passing that value on
 * unchanged.
 */
package app.ui.main;

import app.events.UnreadChanged;
import io.reactivex.functions.Function;

public final class FieldExtractor implements Function {
  public static final FieldExtractor INSTANCE = new FieldExtractor();

  @Override
  public final Object apply(Object argument) {
    UnreadChanged event = (UnreadChanged) argument;
    return event.getUnread();
  }
}
