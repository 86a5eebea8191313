/*
 * Filters Boolean refreshing values against a SwipeRefreshLayout's current state and lets a value
 * through only when it would change that state.
 */
package app.base.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshChangePredicate implements Predicate {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshChangePredicate(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    // Passes only values that differ from the layout's current refreshing state.
    @Override
    public final boolean test(Object obj) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        Boolean refreshing = (Boolean) obj;
        int defaultValue = BaseListActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_run");
        Intrinsics.checkNotNullParameter(refreshing, "it");
        // isRefreshing is boxed before areEqual compares it with the value. For example, true
        // arriving while the layout already refreshes counts as equal, so test returns false and
        // the value is dropped, while false would pass.
        return !Intrinsics.areEqual(refreshing, swipeRefreshLayout.isRefreshing());
    }
}
