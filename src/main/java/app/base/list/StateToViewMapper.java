/*
 * Converts a ShowErrorLayoutAction into a SetShowErrorLayout carrying the same show flag, so a
 * request to show the error layout becomes a state change. The shared INSTANCE keeps no state.
 */
package app.base.list;

import app.cube.model.ShowErrorLayoutAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StateToViewMapper implements Function {
    public static final StateToViewMapper INSTANCE = new StateToViewMapper();

    @Override
    public final Object apply(Object obj) {
        ShowErrorLayoutAction showErrorLayoutAction = (ShowErrorLayoutAction) obj;
        int defaultValue = BaseListReducer.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(showErrorLayoutAction, "it");
        return new SetShowErrorLayout(showErrorLayoutAction.show);
    }
}
