/*
 * Handles one upstream string by saving a new algorithm record locally and returning its id as a
 * one-item stream. It draws a fresh algorithm id and builds a query on the store from the
 * sessionId property and the owning SaveAlgorithmRequest's sessionId. It then passes the query
 * result, with the case, algorithm and converter text, to UpdateAlgorithmDataAction inside an
 * upsert keyed on the sid property. The saved record is handed to AlgorithmDataSyncer. The
 * incoming string is only null-checked.
 */
package app.algorithm.request;

import app.cube.model.Clock;
import app.db.AlgorithmDataProperties;
import app.extension.ExtensionsKt;
import app.sync.store.AlgorithmDataSyncer;

import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.box.AlgorithmData;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public final class AlgorithmSaver implements e3.c.a0.f {
    /**
     * The same store object backs both the session query and the upsert.
     */
    public final e3.b.b_2 store;
    public final SaveAlgorithmRequest owner;
    public final AlgorithmCase algorithmCase;
    public final String algorithm;
    public final String converter;

    public AlgorithmSaver(e3.b.b_2 store, SaveAlgorithmRequest saveAlgorithmRequest, AlgorithmCase algorithmCase, String algorithm, String converter) {
        this.store = store;
        this.owner = saveAlgorithmRequest;
        this.algorithmCase = algorithmCase;
        this.algorithm = algorithm;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        e3.b.b_2 store = this.store;
        SaveAlgorithmRequest this_with = this.owner;
        AlgorithmCase algorithmCase = this.algorithmCase;
        String algorithm = this.algorithm;
        String converter = this.converter;
        String it = (String) obj;
        long count;
        h3.o.c.i.e(store, "$store");
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(algorithm, "$algorithm");
        h3.o.c.i.e(converter, "$converter");
        h3.o.c.i.e(it, "it");
        String id = Clock.AlgorithmIds.INSTANCE.next();
        QueryBuilder builder = store.g();
        h3.o.c.i.b(builder, "builder");
        builder.t(AlgorithmDataProperties.sessionId, this_with.sessionId);
        Query query = builder.build();
        h3.o.c.i.b(query, "builder.build()");
        // This value is taken before the upsert, so it reflects the store as it stood before this
        // record is written. It goes to UpdateAlgorithmDataAction.
        count = query.b();
        // The blank AlgorithmData serves only as the template for upsert, which is keyed on sid
        // equal to the new id.
        AlgorithmData algorithmData = ExtensionsKt.upsert(store, new AlgorithmData(0L, null, null, null, null, null, null, 0L, 0L, null, false, 0, false, null, null, null, 0, 131071, null), AlgorithmDataProperties.sid, id, new UpdateAlgorithmDataAction(id, algorithmCase, this_with, algorithm, converter, count));
        // The record returned by upsert is the one synced; the value the chained call returns is
        // discarded.
        ExtensionsKt.sync(AlgorithmDataSyncer.INSTANCE, algorithmData, null, 2, null).Q();
        // The new id is emitted so later steps can refer to the record just saved.
        e3.c.b0.e.e.d0 just = new e3.c.b0.e.e.d0<>(id);
        h3.o.c.i.d(just, "just(this)");
        return just;
    }
}
