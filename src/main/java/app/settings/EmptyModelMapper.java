/*
 * Turns each clear signal into the shared UnitResult and keeps nothing from the signal; a null
 * signal throws from the not-null check, and a wrong type fails the cast.
 */
package app.settings;

import app.events.ClearSignal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.list.UnitResult;

public final class EmptyModelMapper implements Function {
    public static final EmptyModelMapper INSTANCE = new EmptyModelMapper();

    @Override
    public final Object apply(Object obj) {
        ClearSignal signal = (ClearSignal) obj;
        Intrinsics.checkNotNullParameter(signal, "it");
        return UnitResult.INSTANCE;
    }
}
