package app.statistics;

import app.events.UpdateAllSimpleSolves;

/**
 * Recomputes the statistics for the key carried by an UpdateAllSimpleSolves event.
 */
public final class DeleteHandler implements e3.c.a0.e {
    public static final DeleteHandler INSTANCE = new DeleteHandler();

    @Override
    public final void b(Object obj) {
        UpdateAllSimpleSolves updateAllSimpleSolves = (UpdateAllSimpleSolves) obj;
        StatisticsRepository.INSTANCE.update(updateAllSimpleSolves.key);
    }
}
