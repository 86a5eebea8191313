package app.algorithm.session;

import app.mvi.list.ItemHolder;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import h3.o.c.Intrinsics;

/**
 * Maps an item position to the ItemHolder at that index of getItems(). The position must be a
 * valid index into that list.
 */
public final class CaseItemFunction implements e3.c.a0.f {
    public final CreateCaseActivity activity;

    public CaseItemFunction(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        CreateCaseActivity createCaseActivity = this.activity;
        Integer it = (Integer) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.e(createCaseActivity, "this$0");
        Intrinsics.e(it, "it");
        return (ItemHolder) createCaseActivity.getItems().get(it.intValue());
    }
}
