package app.ui.main;

/**
 * Keeps true values and drops false ones. A null argument throws on unboxing.
 */
public final class BooleanIdentityFilter implements e3.c.a0.h {
  public static final BooleanIdentityFilter INSTANCE = new BooleanIdentityFilter();

  @Override
  public final boolean e(Object argument) {
    Boolean value = (Boolean) argument;
    return value;
  }
}
