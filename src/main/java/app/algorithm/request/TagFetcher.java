/*
 * Stores the tag locally after the add-tag call replies. The AlgorithmTagModel reply is
 * null-checked but not read. A new AlgorithmTag is upserted into the AlgorithmTagDao box, keyed on
 * its sid property equal to the id sent to the server. UpdateTagAction receives the owning request
 * plus the algorithm and serialization text, and the saved tag is the emitted value.
 */
package app.algorithm.request;

import app.data.model.AlgorithmTagModel;
import app.box.entity.AlgorithmTagEntityInfo;
import app.extension.ExtensionsKt;
import app.sync.store.AlgorithmTagDao;

import com.milerix.app.box.AlgorithmTag;

public final class TagFetcher implements io.reactivex.functions.Function {
    /**
     * This is the same id sent in the add-tag model, so the local tag and the server record share
     * it.
     */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(algorithm, "$algorithm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialization, "$serialization");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.objectbox.Box tagBox = AlgorithmTagDao.INSTANCE.getBox();
        AlgorithmTag tag = new AlgorithmTag();
        io.objectbox.Property sid = AlgorithmTagEntityInfo.sidProperty;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sid, "sid");
        return (AlgorithmTag) ExtensionsKt.upsert(tagBox, tag, sid, id, new UpdateTagAction(this_with, algorithm, serialization));
    }
}
