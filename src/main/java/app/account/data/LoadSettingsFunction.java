package app.account.data;

import app.api.ApiProvider;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSettingsFunction implements Function {
    public final BackupRequest this$0;

    public LoadSettingsFunction(BackupRequest backupRequest) {
        this.this$0 = backupRequest;
    }

    /**
     * The value of the Long input is not used.
     */
    @Override
    public final Object apply(Object obj) {
        BackupRequest backupRequest = this.this$0;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(backupRequest, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // When the consumers have set no solves, sessions or tags, the upload request is skipped
        // entirely.
        if (backupRequest.progress.getSolves().isEmpty() && backupRequest.progress.getSessions().isEmpty() && backupRequest.progress.getTags().isEmpty()) {
            return io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        }
        // The response is reduced to Unit through DiscardModelFunction.
        return ApiProvider.getApiService().backupData(backupRequest.progress).map(DiscardModelFunction.INSTANCE);
    }
}
