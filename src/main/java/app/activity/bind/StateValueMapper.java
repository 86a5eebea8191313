package app.activity.bind;

import app.cube.model.ShowFailedToastAction;

import e3.c.a0.f;

/**
 * It is stateless, so one INSTANCE is shared; input other than ShowFailedToastAction throws
 * ClassCastException.
 */
public final class StateValueMapper implements f {
  public static final StateValueMapper INSTANCE = new StateValueMapper();

  @Override
  public final Object apply(Object obj) {
    return ((ShowFailedToastAction) obj).message;
  }
}
