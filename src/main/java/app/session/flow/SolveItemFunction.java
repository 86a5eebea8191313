package app.session.flow;

import app.dialog.rx.ColorNullModel;

public final class SolveItemFunction implements e3.c.a0.f {
    public static final SolveItemFunction instance = new SolveItemFunction();

    @Override
    public final Object apply(Object obj) {
        // Input must be a ColorNullModel, otherwise this cast throws ClassCastException.
        ColorNullModel model = (ColorNullModel) obj;
        return b.f.b.a.a.q0(model, "it", model);
    }
}
