/*
 * Maps each local-message-added event to a one-element list of its data. This gives it the same
 * List<PageResult<MessageModel>> result type that EventToItemsMapper produces for received
 * messages, so local and received messages arrive in the same shape.
 */
package app.events;

import app.download.PageResult;
import app.message.MessageModel;
import io.reactivex.functions.Function;
import java.util.List;

public final class ValueExtractor implements Function<LocalMessageAdded, List<PageResult<MessageModel>>> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final List<PageResult<MessageModel>> apply(LocalMessageAdded obj) {
        LocalMessageAdded localMessageAdded = (LocalMessageAdded) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localMessageAdded, "it");
        // Maps a local-add event to a list holding its data.
        return kotlin.collections.CollectionsKt.listOf(localMessageAdded.getData());
    }
}
