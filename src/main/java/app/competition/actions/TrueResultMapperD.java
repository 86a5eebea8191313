package app.competition.actions;

import app.api.model.SuccessModel;
import e3.c.a0.f;
import h3.o.c.i;

public final class TrueResultMapperD implements f {
    public static final TrueResultMapperD INSTANCE = new TrueResultMapperD();

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        i.e((SuccessModel) it, "it");
        return Boolean.TRUE;
    }
}
