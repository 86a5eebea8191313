package app.statistics;

import app.events.UpdateAllSimpleSolves;

/**
 * Discards the UpdateAllSimpleSolves payload and passes on only the fact that it occurred.
 */
public final class NoOpMapper implements e3.c.a0.f {
    public static final NoOpMapper INSTANCE = new NoOpMapper();

    @Override
    public final Object apply(Object obj) {
        UpdateAllSimpleSolves updateAllSimpleSolves = (UpdateAllSimpleSolves) obj;
        StatisticsRepository statisticsRepository = StatisticsRepository.INSTANCE;
        h3.o.c.i.e(updateAllSimpleSolves, "it");
        return h3.i.a;
    }
}
