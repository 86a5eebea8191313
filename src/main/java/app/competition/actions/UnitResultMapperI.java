package app.competition.actions;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class UnitResultMapperI implements f {
    public static final UnitResultMapperI INSTANCE = new UnitResultMapperI();

    @Override
    public final Object apply(Object it) {
        i.e((SuccessModel) it, "it");
        return h3.i.a;
    }
}
