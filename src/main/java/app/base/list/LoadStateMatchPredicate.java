/*
 * Filters ShowNoDataLayoutAction values and passes only those whose flag equals the value that the
 * held reducer's getReducer returns.
 */
package app.base.list;

import app.cube.model.ShowNoDataLayoutAction;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateMatchPredicate implements Predicate {

    public final BaseListReducer reducer;

    public LoadStateMatchPredicate(BaseListReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public final boolean test(Object obj) {
        BaseListReducer baseListReducer = this.reducer;
        ShowNoDataLayoutAction showNoDataLayoutAction = (ShowNoDataLayoutAction) obj;
        Intrinsics.checkNotNullParameter(baseListReducer, "this$0");
        Intrinsics.checkNotNullParameter(showNoDataLayoutAction, "it");
        // The == test keeps out actions flagged for another reducer: when the flag differs from
        // getReducer's value, test returns false and the action is dropped.
        return showNoDataLayoutAction.flag == baseListReducer.getReducer();
    }
}
