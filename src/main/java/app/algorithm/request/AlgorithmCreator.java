package app.algorithm.request;

import app.cube.model.Clock;
import app.api.ApiProvider;
import app.sync.model.AddTagAlgorithmModel;

public final class AlgorithmCreator implements e3.c.a0.f {
    public final AddTagRequest owner;

    public AlgorithmCreator(AddTagRequest addTagRequest) {
        this.owner = addTagRequest;
    }

    @Override
    public final Object apply(Object obj) {
        AddTagRequest this_with = this.owner;
        String it = (String) obj;
        h3.o.c.i.e(this_with, "this$0");
        h3.o.c.i.e(it, "it");
        // Algorithm and serialization are derived once for the owner's puzzle and reused for both
        // the remote tag and the local copy.
        String algorithm = this_with.converter.algorithmFor(this_with.puzzle);
        String serialization = this_with.converter.serializationFor(this_with.puzzle);
        String id = Clock.TagIds.INSTANCE.next();
        int puzzle = this_with.puzzle;
        String name = this_with.name;
        h3.o.c.i.e(id, "id");
        h3.o.c.i.e(name, "name");
        h3.o.c.i.e(algorithm, "algorithm");
        h3.o.c.i.e(serialization, "serialization");
        // TagFetcher receives the same id, so the local tag is keyed by the id sent to the server.
        return ApiProvider.getApiService().addTag(new AddTagAlgorithmModel(id, puzzle, name, algorithm, serialization, false)).B(new TagFetcher(id, this_with, algorithm, serialization));
    }
}
