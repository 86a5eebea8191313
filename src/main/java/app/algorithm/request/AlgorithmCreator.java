/*
 * Maps each upstream string to a server call that adds a tag. It reads the owning AddTagRequest's
 * converter and puzzle to build the algorithm and serialization text, and draws a fresh tag id. It
 * posts an AddTagAlgorithmModel through the API service and maps the reply with a TagFetcher that
 * gets the same id and text. The incoming string is only null-checked and is never used.
 */
package app.algorithm.request;

import app.cube.model.Clock;
import app.api.ApiProvider;
import app.sync.model.AddTagAlgorithmModel;

public final class AlgorithmCreator implements io.reactivex.functions.Function {
    public final AddTagRequest owner;

    public AlgorithmCreator(AddTagRequest addTagRequest) {
        this.owner = addTagRequest;
    }

    @Override
    public final Object apply(Object obj) {
        AddTagRequest this_with = this.owner;
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both strings come from the same puzzle value and are passed unchanged both to the server
        // model and to TagFetcher.
        String algorithm = this_with.converter.algorithm(this_with.puzzle);
        String serialization = this_with.converter.serialization(this_with.puzzle);
        String id = Clock.TagIds.INSTANCE.next();
        int puzzle = this_with.puzzle;
        String name = this_with.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialization, "serialization");
        return ApiProvider.getApiService().addTag(new AddTagAlgorithmModel(id, puzzle, name, algorithm, serialization, false)).map(new TagFetcher(id, this_with, algorithm, serialization));
    }
}
