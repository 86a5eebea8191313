package app.ui.main;

import app.events.UnreadChanged;

/**
 * Reduces an UnreadChanged event to its unread count.
 */
public final class FieldExtractor implements e3.c.a0.f {
  public static final FieldExtractor INSTANCE = new FieldExtractor();

  @Override
  public final Object apply(Object argument) {
    UnreadChanged event = (UnreadChanged) argument;
    return event.count;
  }
}
