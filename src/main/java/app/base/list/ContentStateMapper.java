/*
 * Turns a ShowLoadingLayoutAction into a SetShowLoadingLayout that carries the same show flag. One
 * shared INSTANCE serves every use because the mapper holds no state.
 */
package app.base.list;

import app.cube.model.ShowLoadingLayoutAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ContentStateMapper implements Function {
    public static final ContentStateMapper INSTANCE = new ContentStateMapper();

    @Override
    public final Object apply(Object obj) {
        ShowLoadingLayoutAction showLoadingLayoutAction = (ShowLoadingLayoutAction) obj;
        int defaultValue = BaseListReducer.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(showLoadingLayoutAction, "it");
        // A null action has already failed the check above, so the show flag is always read from a
        // real action.
        return new SetShowLoadingLayout(showLoadingLayoutAction.show);
    }
}
