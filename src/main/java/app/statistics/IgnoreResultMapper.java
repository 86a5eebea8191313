package app.statistics;

import app.events.StatisticsSolveAdded;

/**
 * Drops the StatisticsSolveAdded payload, so downstream sees only that a solve was added, not
 * which one.
 */
public final class IgnoreResultMapper implements e3.c.a0.f {
    public static final IgnoreResultMapper INSTANCE = new IgnoreResultMapper();

    @Override
    public final Object apply(Object obj) {
        StatisticsSolveAdded statisticsSolveAdded = (StatisticsSolveAdded) obj;
        StatisticsRepository statisticsRepository = StatisticsRepository.INSTANCE;
        h3.o.c.i.e(statisticsSolveAdded, "it");
        return h3.i.a;
    }
}
