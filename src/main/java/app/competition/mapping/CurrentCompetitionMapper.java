package app.competition.mapping;

import app.api.version.VersionModel;
import e3.c.a0.f;
import h3.o.c.i;

import java.util.List;

public final class CurrentCompetitionMapper implements f {

    public static final CurrentCompetitionMapper INSTANCE = new CurrentCompetitionMapper();

    @Override
    public final Object apply(Object it) {
        List list = (List) it;
        i.e(list, "it");
        VersionModel version = (VersionModel) h3.j.e.j(list);
        return version != null ? new NewVersion(version) : CurrentVersion.INSTANCE;
    }

}
