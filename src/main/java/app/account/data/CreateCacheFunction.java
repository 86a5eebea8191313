package app.account.data;

import e3.c.a0.Function;
import h3.o.c.Intrinsics;

/**
 * Fetches the user whose id is emitted, with the fetcher's flag set to false.
 */
public final class CreateCacheFunction implements Function {
    public static final CreateCacheFunction INSTANCE = new CreateCacheFunction();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.e((String) obj, "it");
        return new UserFetcher((String) obj, false).fetch();
    }
}
