package app.account.data;

import app.data.model2.DataUploadModel;
import app.list.api.error.UploadDataError;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateCountFunction implements Function {
    public static final ValidateCountFunction INSTANCE = new ValidateCountFunction();

    @Override
    public final Object apply(Object obj) throws Exception {
        DataUploadModel dataUploadModel = (DataUploadModel) obj;
        Intrinsics.checkNotNullParameter(dataUploadModel, "it");
        // Rejects data of a newer version and data without any content
        if (dataUploadModel.getVersion() > 1 || (dataUploadModel.getSolves().isEmpty() && dataUploadModel.getSessions().isEmpty() && dataUploadModel.getTags().isEmpty())) {
            // Thrown inside the function, so the stream ends with UploadDataError. For example,
            // version 2 fails even with solves, while version 1 with one tag passes.
            throw new UploadDataError(null, 1);
        }
        ObservableJust observable = new ObservableJust<>(dataUploadModel);
        Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
        return observable;
    }
}
