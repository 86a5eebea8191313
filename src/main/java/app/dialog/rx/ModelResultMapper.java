package app.dialog.rx;

import io.reactivex.functions.Function;

/**
 * Shared singleton. Each value must be a Model, or the cast throws.
 */
public final class ModelResultMapper implements Function {
    public static final ModelResultMapper INSTANCE = new ModelResultMapper();

    @Override
    public final Object apply(Object obj) {
        Model it = (Model) obj;
        return b.f.b.a.a.q0(it, "it", it);
    }
}
