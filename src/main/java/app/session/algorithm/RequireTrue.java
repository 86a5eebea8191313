package app.session.algorithm;

import app.core.api.ApiError;
import app.util2.TextHelper;

/**
 * A true result gives a single unit value. A false result fails with ApiError.INSTANCE.
 */
public final class RequireTrue implements e3.c.a0.f {
    public static final RequireTrue INSTANCE = new RequireTrue();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        try {
            Boolean result = (Boolean) obj;
            h3.o.c.i.e(result, "result");
            if (result.booleanValue()) {
                return TextHelper.createObservableFrom(h3.i.a, "just(this)");
            }
            throw ApiError.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
