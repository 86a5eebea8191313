/*
 * Turns each session-added event into the shared UnitResult and keeps nothing from the event; a
 * null event throws from the not-null check.
 */
package app.session;

import app.events.SessionAdded;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.list.UnitResult;

public final class EmptyResultMapper implements Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        SessionAdded event = (SessionAdded) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return UnitResult.INSTANCE;
    }
}
