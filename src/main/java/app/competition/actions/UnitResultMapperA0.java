package app.competition.actions;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class UnitResultMapperA0 implements f {
    public static final UnitResultMapperA0 INSTANCE = new UnitResultMapperA0();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        i.e((SuccessModel) it, "it");
        return h3.i.a;
    }
}
