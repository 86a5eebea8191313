package app.competition.list;

import app.model.result.CompetitionItemContent;

/**
 * Wraps an entered name in a new CompetitionItemContent for item, with the starting values
 * h3.j.h.a_4 and 0.
 */
public final class CompetitionItemMapper implements e3.c.a0.f {
    public final String item;

    public CompetitionItemMapper(String item) {
        this.item = item;
    }

    @Override
    public final Object apply(Object obj) {
        String item = this.item;
        String name = (String) obj;
        h3.o.c.i.e(item, "$item");
        h3.o.c.i.e(name, "it");
        return new CompetitionItemContent(name, item, h3.j.h.a_4, 0);
    }
}
