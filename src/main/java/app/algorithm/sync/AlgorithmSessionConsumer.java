package app.algorithm.sync;

import app.api.ApiProvider;
import app.api.model.IdModel;
import app.events.Setting;
import app.permission.RxExtensions;

import com.milerix.app.box.AlgorithmSession;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records a session import and requests the session by id, but only when enabled; the incoming
 * session is not read.
 */
public final class AlgorithmSessionConsumer implements Consumer {
    public final boolean enabled;
    public final String current;
    public final String id;

    public AlgorithmSessionConsumer(boolean enabled, String current, String id) {
        this.enabled = enabled;
        this.current = current;
        this.id = id;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean enabled = this.enabled;
        String current = this.current;
        String id = this.id;
        AlgorithmSession it = (AlgorithmSession) obj;
        Intrinsics.checkNotNullParameter(current, "$current");
        Intrinsics.checkNotNullParameter(id, "$id");
        if (enabled) {
            // The current value and the id are joined into one entry before the request is sent,
            // so the record exists even if the request fails.
            Setting.ImportSessions.sessions.add(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{current, id}), ", ", "", "", -1, "...", IdentityString.instance));
            Intrinsics.checkNotNullParameter(id, "id");
            // The object returned by Q() is not kept here.
            RxExtensions.catchError(RxExtensions.applySchedulers(ApiProvider.getApiService().fetchById(new IdModel(id))), false, 0, null).subscribe();
        }
    }
}
