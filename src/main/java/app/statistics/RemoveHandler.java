package app.statistics;

/**
 * Recomputes statistics for the received key itself, through the shared StatisticsRepository.
 */
public final class RemoveHandler implements e3.c.a0.e {
    public static final RemoveHandler INSTANCE = new RemoveHandler();

    @Override
    public final void b(Object obj) {
        StatisticsKey statisticsKey = (StatisticsKey) obj;
        StatisticsRepository statisticsRepository = StatisticsRepository.INSTANCE;
        h3.o.c.i.d(statisticsKey, "it");
        statisticsRepository.update(statisticsKey);
    }
}
