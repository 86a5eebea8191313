package app.ui.main;

import java.util.List;

/**
 * Elements of other types are ignored rather than failing the cast.
 */
public final class ListFirstMapper implements e3.c.a0.f {
  public static final ListFirstMapper INSTANCE = new ListFirstMapper();

  @Override
  public final Object apply(Object argument) {
    List list = (List) argument;
    // First element of the list that is a b.d.s
    return (b.d.s) h3.j.e.i(b.o.a.e.a.L(list, b.d.s.class));
  }
}
