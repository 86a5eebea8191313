/*
 * Filters ShowLoadingLayoutAction values and passes only those whose flag matches the value from
 * the held reducer's getReducer.
 */
package app.base.list;

import app.cube.model.ShowLoadingLayoutAction;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStateMatchPredicate implements Predicate {

    public final BaseListReducer reducer;

    public ResultStateMatchPredicate(BaseListReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public final boolean test(Object obj) {
        BaseListReducer baseListReducer = this.reducer;
        ShowLoadingLayoutAction showLoadingLayoutAction = (ShowLoadingLayoutAction) obj;
        Intrinsics.checkNotNullParameter(baseListReducer, "this$0");
        Intrinsics.checkNotNullParameter(showLoadingLayoutAction, "it");
        // With ==, an action whose flag differs from getReducer's value makes test return false
        // and is dropped, so the reducer sees only loading actions meant for it.
        return showLoadingLayoutAction.flag == baseListReducer.getReducer();
    }
}
