package app.algorithm.request;

import app.api.model.SuccessModel;

public final class ResultMapper implements e3.c.a0.f {
    public final UpdateCaseStatusRequest owner;

    public ResultMapper(UpdateCaseStatusRequest updateCaseStatusRequest) {
        this.owner = updateCaseStatusRequest;
    }

    @Override
    public final Object apply(Object obj) {
        UpdateCaseStatusRequest this_with = this.owner;
        SuccessModel it = (SuccessModel) obj;
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(it, "it");
        // The success body is not read; its arrival only triggers the owner's request, whose
        // result replaces it downstream.
        return this_with.request();
    }
}
