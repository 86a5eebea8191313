/*
 * Shared stateless predicate that passes true Boolean values and drops false ones by unboxing the
 * value directly.
 */
package app.ui.main;

import io.reactivex.functions.Predicate;

public final class BooleanIdentityFilter implements Predicate {
  public static final BooleanIdentityFilter INSTANCE = new BooleanIdentityFilter();

  @Override
  public final boolean test(Object argument) {
    Boolean value = (Boolean) argument;
    return value;
  }
}
