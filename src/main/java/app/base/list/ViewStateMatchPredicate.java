/*
 * Filters ShowErrorLayoutAction values and passes only those whose flag equals the value from the
 * held reducer's getReducer.
 */
package app.base.list;

import app.cube.model.ShowErrorLayoutAction;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateMatchPredicate implements Predicate {

    public final BaseListReducer reducer;

    public ViewStateMatchPredicate(BaseListReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public final boolean test(Object obj) {
        BaseListReducer baseListReducer = this.reducer;
        ShowErrorLayoutAction showErrorLayoutAction = (ShowErrorLayoutAction) obj;
        Intrinsics.checkNotNullParameter(baseListReducer, "this$0");
        Intrinsics.checkNotNullParameter(showErrorLayoutAction, "it");
        // When the flag differs from getReducer's value by ==, test returns false and the error
        // action is dropped before it reaches this reducer.
        return showErrorLayoutAction.flag == baseListReducer.getReducer();
    }
}
