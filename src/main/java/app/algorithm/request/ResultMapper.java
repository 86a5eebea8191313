/*
 * When a SuccessModel arrives, chains the owning UpdateCaseStatusRequest's request() after it. The
 * SuccessModel is only null-checked and its content is never inspected.
 */
package app.algorithm.request;

import app.api.model.SuccessModel;

public final class ResultMapper implements io.reactivex.functions.Function {
    public final UpdateCaseStatusRequest owner;

    public ResultMapper(UpdateCaseStatusRequest updateCaseStatusRequest) {
        this.owner = updateCaseStatusRequest;
    }

    @Override
    public final Object apply(Object obj) {
        UpdateCaseStatusRequest this_with = this.owner;
        SuccessModel it = (SuccessModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this_with.request();
    }
}
