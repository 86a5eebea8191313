package app.activity.bind;

import app.cube.model.SuccessMessage;

import e3.c.a0.f;

/**
 * It is stateless, so one INSTANCE is shared; input other than SuccessMessage throws
 * ClassCastException.
 */
public final class ItemValueMapper implements f {
  public static final ItemValueMapper INSTANCE = new ItemValueMapper();

  @Override
  public final Object apply(Object obj) {
    return ((SuccessMessage) obj).message;
  }
}
