package app.algorithm.undo;

/**
 * Always returns the model given at construction, whatever the input.
 */
public final class ReturnModelFunction implements e3.c.a0.f {
    public ReturnModelFunction(e3.c.m model) {
        this.model = model;
    }

    public final e3.c.m model;

    @Override
    public final Object apply(Object it) {
        e3.c.m result = model;
        return result;
    }
}
