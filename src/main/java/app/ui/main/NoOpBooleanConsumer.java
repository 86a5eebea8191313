package app.ui.main;

/**
 * Ignores each Boolean it receives. Only a failed cast can throw.
 */
public final class NoOpBooleanConsumer implements e3.c.a0.e {
  public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

  @Override
  public final void b(Object argument) {
    Boolean value = (Boolean) argument;
  }
}
