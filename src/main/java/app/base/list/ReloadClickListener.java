/*
 * Turns a click on a view into a reload request by pushing UnitResult into the action consumer of
 * the activity's recycler view model.
 */
package app.base.list;

import android.view.View;

import app.mvi.list.UnitResult;

import com.milerix.base.ui.BaseListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {

    public final BaseListActivity activity;

    public ReloadClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseListActivity baseListActivity = this.activity;
        int defaultValue = BaseListActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(baseListActivity, "this$0");
        // The clicked view is never read, so every view this listener is attached to sends the
        // same request.
        baseListActivity.getRecyclerViewModel().getAction().accept(UnitResult.INSTANCE);
    }
}
