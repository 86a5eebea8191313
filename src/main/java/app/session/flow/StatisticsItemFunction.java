package app.session.flow;

import app.dialog.rx.ColorNullModel;

public final class StatisticsItemFunction implements e3.c.a0.f {
    public static final StatisticsItemFunction instance = new StatisticsItemFunction();

    @Override
    public final Object apply(Object obj) {
        ColorNullModel model = (ColorNullModel) obj;
        // Input must be a ColorNullModel, otherwise this cast throws ClassCastException.
        return b.f.b.a.a.q0(model, "it", model);
    }
}
