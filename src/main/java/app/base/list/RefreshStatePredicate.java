/*
 * Compares incoming Boolean refreshing values with the held SwipeRefreshLayout and keeps only
 * those that differ from what the layout shows now.
 */
package app.base.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshStatePredicate implements Predicate {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshStatePredicate(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    // Passes only values that differ from the layout's current refreshing state.
    @Override
    public final boolean test(Object obj) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        Boolean refreshing = (Boolean) obj;
        int defaultOffset = BaseListFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_run");
        Intrinsics.checkNotNullParameter(refreshing, "it");
        // For example, false arriving while the layout is not refreshing counts as equal and is
        // dropped, while true would pass. A null value fails the check above first.
        return !Intrinsics.areEqual(refreshing, swipeRefreshLayout.isRefreshing());
    }
}
