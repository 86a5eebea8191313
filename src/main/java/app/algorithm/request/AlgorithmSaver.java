package app.algorithm.request;

import app.cube.model.Clock;
import app.db.AlgorithmDataProperties;
import app.extension.ExtensionsKt;
import app.sync.store.AlgorithmDataSyncer;

import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.box.AlgorithmData;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

/**
 * Saves a new algorithm record for the owner's session, starts its sync and emits the new id.
 */
public final class AlgorithmSaver implements io.reactivex.functions.Function {
    public final io.objectbox.Box store;
    public final SaveAlgorithmRequest owner;
    public final AlgorithmCase algorithmCase;
    public final String algorithm;
    public final String converter;

    public AlgorithmSaver(io.objectbox.Box store, SaveAlgorithmRequest saveAlgorithmRequest, AlgorithmCase algorithmCase, String algorithm, String converter) {
        this.store = store;
        this.owner = saveAlgorithmRequest;
        this.algorithmCase = algorithmCase;
        this.algorithm = algorithm;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        io.objectbox.Box store = this.store;
        SaveAlgorithmRequest this_with = this.owner;
        AlgorithmCase algorithmCase = this.algorithmCase;
        String algorithm = this.algorithm;
        String converter = this.converter;
        String it = (String) obj;
        long count;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(algorithm, "$algorithm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "$converter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A fresh id is drawn on every call, so each emission keys its own record.
        String id = Clock.AlgorithmIds.INSTANCE.next();
        QueryBuilder builder = store.query();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "builder");
        // Counted before the upsert, so the count excludes the record written below; with four
        // records already in the session, 4 is passed on.
        builder.equal(AlgorithmDataProperties.sessionId, this_with.sessionId);
        Query query = builder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "builder.build()");
        count = query.count();
        // Upserted by sid, so the blank AlgorithmData is only the starting point when no record
        // with this id exists.
        AlgorithmData algorithmData = ExtensionsKt.upsert(store, new AlgorithmData(0L, null, null, null, null, null, null, 0L, 0L, null, false, 0, false, null, null, null, 0, 131071, null), AlgorithmDataProperties.sid, id, new UpdateAlgorithmDataAction(id, algorithmCase, this_with, algorithm, converter, count));
        ExtensionsKt.sync(AlgorithmDataSyncer.INSTANCE, algorithmData, null, 2, null).subscribe();
        // Emits the generated id rather than the stored record.
        io.reactivex.internal.operators.observable.ObservableJust just = new io.reactivex.internal.operators.observable.ObservableJust<>(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(just, "just(this)");
        return just;
    }
}
