/*
 * A shared, stateless predicate over user change events. A null event throws from the not-null
 * check instead of being filtered out, and other types fail the cast.
 */
package app.settings;

import app.cube.model.UserChangedEvent;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets through only UserChangedEvent values of a sign-out (isLogin false).
 */
public final class VisibleItemFilter implements Predicate {
    public static final VisibleItemFilter INSTANCE = new VisibleItemFilter();

    @Override
    public final boolean test(Object obj) {
        UserChangedEvent event = (UserChangedEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return !event.isLogin();
    }
}
