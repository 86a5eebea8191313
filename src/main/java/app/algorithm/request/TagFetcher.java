package app.algorithm.request;

import app.data.model.AlgorithmTagModel;
import app.db.AlgorithmTagProperties;
import app.extension.ExtensionsKt;
import app.sync.store.SyncOperations;

import com.milerix.app.box.AlgorithmTag;

/**
 * Stores the tag locally once the add-tag response arrives.
 */
public final class TagFetcher implements e3.c.a0.f {
    public final String id;
    public final AddTagRequest owner;
    public final String algorithm;
    public final String serialization;

    public TagFetcher(String id, AddTagRequest addTagRequest, String algorithm, String serialization) {
        this.id = id;
        this.owner = addTagRequest;
        this.algorithm = algorithm;
        this.serialization = serialization;
    }

    @Override
    public final Object apply(Object obj) {
        String id = this.id;
        AddTagRequest this_with = this.owner;
        String algorithm = this.algorithm;
        String serialization = this.serialization;
        AlgorithmTagModel it = (AlgorithmTagModel) obj;
        h3.o.c.i.e(id, "$id");
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(algorithm, "$algorithm");
        h3.o.c.i.e(serialization, "$serialization");
        h3.o.c.i.e(it, "it");
        e3.b.b_2 tagBox = SyncOperations.INSTANCE.tagBox();
        // The blank tag is used only when no tag with this sid exists yet.
        AlgorithmTag tag = new AlgorithmTag(0L, null, 0, null, null, null, null, null, false, 0, 0L, 0L, 4095, null);
        e3.b.g sid = AlgorithmTagProperties.sid;
        h3.o.c.i.d(sid, "sid");
        // Keyed by the id generated before the request, not by a field of the response;
        // UpdateTagAction fills the rest from the owner and the precomputed strings.
        return (AlgorithmTag) ExtensionsKt.upsert(tagBox, tag, sid, id, new UpdateTagAction(this_with, algorithm, serialization));
    }
}
