/*
 * Replaces each kotlin Unit emission with the single UnitResult.INSTANCE, as ReloadResultMapper
 * does. A null value fails the check before anything is returned.
 */
package app.base.list;

import app.mvi.list.UnitResult;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadStateMapper implements Function {
    public static final ReloadStateMapper INSTANCE = new ReloadStateMapper();

    @Override
    public final Object apply(Object obj) {
        int defaultOffset = BaseListFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return UnitResult.INSTANCE;
    }
}
