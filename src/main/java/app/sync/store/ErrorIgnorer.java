package app.sync.store;

/**
 * Takes the error without logging, rethrowing or reporting it.
 */
public final class ErrorIgnorer implements e3.c.a0.e {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void b(Object obj) {
        Throwable th = (Throwable) obj;
        ScrambleRepository scrambleRepository = ScrambleRepository.INSTANCE;
    }
}
