package app.competition.actions;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class UnitResultMapperW implements f {
    public static final UnitResultMapperW INSTANCE = new UnitResultMapperW();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        // Keeps nothing from the SuccessModel; every success maps to the same constant result.
        i.e((SuccessModel) it, "it");
        return h3.i.a;
    }
}
