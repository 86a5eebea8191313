/*
 * Replaces each kotlin Unit emission with the shared UnitResult.INSTANCE, so a Unit stream can
 * feed code that expects UnitResult. A null value fails the check.
 */
package app.base.list;

import app.mvi.list.UnitResult;

import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadResultMapper implements Function {
    public static final ReloadResultMapper INSTANCE = new ReloadResultMapper();

    @Override
    public final Object apply(Object obj) {
        int defaultValue = BaseListActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return UnitResult.INSTANCE;
    }
}
