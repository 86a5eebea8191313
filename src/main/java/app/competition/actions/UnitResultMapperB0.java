package app.competition.actions;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class UnitResultMapperB0 implements f {
    public static final UnitResultMapperB0 INSTANCE = new UnitResultMapperB0();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        i.e((SuccessModel) it, "it");
        return h3.i.a;
    }
}
