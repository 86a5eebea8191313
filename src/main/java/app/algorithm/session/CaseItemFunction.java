/*
 * Maps a list position to the ItemHolder at that index in the create-case activity's items, so a
 * stream of Integer positions becomes a stream of the holders stored there.
 */
package app.algorithm.session;

import app.mvi.list.ItemHolder;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CaseItemFunction implements io.reactivex.functions.Function {
    public final CreateCaseActivity activity;

    public CaseItemFunction(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        CreateCaseActivity createCaseActivity = this.activity;
        Integer it = (Integer) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(createCaseActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null position fails the Kotlin null check, and an index outside items fails in get.
        return (ItemHolder) createCaseActivity.getItems().get(it.intValue());
    }
}
