/*
 * Converts a ShowNoDataLayoutAction into a SetShowNoDataLayout carrying its show flag, so a
 * request to show no-data becomes a state change. INSTANCE is shared because the mapper keeps no
 * state.
 */
package app.base.list;

import app.cube.model.ShowNoDataLayoutAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateMapper implements Function {
    public static final LoadStateMapper INSTANCE = new LoadStateMapper();

    @Override
    public final Object apply(Object obj) {
        ShowNoDataLayoutAction showNoDataLayoutAction = (ShowNoDataLayoutAction) obj;
        int defaultValue = BaseListReducer.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(showNoDataLayoutAction, "it");
        return new SetShowNoDataLayout(showNoDataLayoutAction.show);
    }
}
