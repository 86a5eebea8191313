package app.algorithm.setting;

import app.events.TagAlgorithmAdded;
import app.mvi.list.UnitResult;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper: each TagAlgorithmAdded event becomes UnitResult.INSTANCE, discarding
 * its contents.
 */
public final class TagListUnitMapper implements Function<TagAlgorithmAdded, UnitResult> {
    public static final TagListUnitMapper INSTANCE = new TagListUnitMapper();

    public TagListUnitMapper() {
    }

    @Override
    public final UnitResult apply(TagAlgorithmAdded tagAlgorithmAdded) {
        h3.o.c.i.e(tagAlgorithmAdded, "it");
        return UnitResult.INSTANCE;
    }
}
