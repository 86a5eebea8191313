package app.competition.fetch;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class UnitResultMapper implements f {
    public static final UnitResultMapper INSTANCE = new UnitResultMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        i.e((SuccessModel) it, "it");
        return h3.i.a;
    }
}
