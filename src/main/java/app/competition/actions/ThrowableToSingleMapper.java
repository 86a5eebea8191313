package app.competition.actions;

import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import e3.c.a0.f;
import e3.c.b0.b.a.j;
import e3.c.b0.e.e.d0;
import e3.c.b0.e.e.q;
import e3.c.m;
import h3.o.c.i;

/**
 * Turns a throwable into a stream, so a business error lets the chain continue.
 */
public final class ThrowableToSingleMapper implements f {
    public static final ThrowableToSingleMapper INSTANCE = new ThrowableToSingleMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        i.e(th, "throwable");
        m mVar;
        // a business error yields an empty list, any other error is passed on
        if (ViewUtilsKt.isBizError(JsonUtils.toApiError(th))) {
            h3.j.h emptyList = h3.j.h.a_4;
            mVar = new d0(emptyList);
            i.d(mVar, "just(this)");
        } else {
            // Any other error becomes an error stream, so the subscriber's error path still runs.
            mVar = new q(new j(th));
        }
        return mVar;
    }
}
