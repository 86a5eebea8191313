package app.permission;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogErrorConsumer implements Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    /**
     * Passes each Throwable to Timber.e and does nothing else.
     */
    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        Timber.e(error);
    }
}
