package app.algorithm.request;

import app.algorithm.sync.AlgorithmSync;
import app.list.model2.SessionJson;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util2.TextHelper;

/**
 * Passes the published json to AlgorithmSync.syncSession and emits a single Unit.
 */
public final class ProjectJsonSaver implements Function {
    public final String name;
    public final PublishAlgorithmSessionRequest request;

    public ProjectJsonSaver(PublishAlgorithmSessionRequest request, String name) {
        this.name = name;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        boolean isPublic;
        PublishAlgorithmSessionRequest this$0 = this.request;
        String name = this.name;
        SessionJson it = (SessionJson) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // An explicit isPublic on the request wins; null falls back to the stored session's
        // visibility.
        Boolean bool = this$0.isPublic;
        if (bool == null) {
            isPublic = this$0.session.isPublic();
        } else {
            isPublic = bool.booleanValue();
        }
        // The two timestamps are read separately and can differ by a millisecond or so.
        AlgorithmSync.syncSession(it, isPublic, name, System.currentTimeMillis(), System.currentTimeMillis());
        return TextHelper.createObservableFrom(Unit.INSTANCE, "just(this)");
    }
}
