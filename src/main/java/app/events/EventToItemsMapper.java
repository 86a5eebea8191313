/*
 * Turns a received-message event into one PageResult per message, kept in the event's order, with
 * the third constructor argument always false.
 */
package app.events;

import io.reactivex.functions.Function;
import java.util.List;
import app.download.PageResult;
import app.message.MessageModel;

import java.util.ArrayList;

public final class EventToItemsMapper implements Function<MessageReceived, List<PageResult<MessageModel>>> {
    public static final EventToItemsMapper INSTANCE = new EventToItemsMapper();

    @Override
    public final List<PageResult<MessageModel>> apply(MessageReceived obj) {
        MessageReceived messageReceived = (MessageReceived) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageReceived, "event");
        Iterable<MessageModel> iterable = messageReceived.getMessages();
        // The list is presized to the iterable's size when it is a collection, else to a default
        // capacity of 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MessageModel messageModel : iterable) {
            // Updated messages get 2 as the second argument and all others get 1; e.g. a new
            // message followed by an edited one yields [1, 2].
            arrayList.add(new PageResult(messageModel, messageModel.isUpdate() ? 2 : 1, false));
        }
        return arrayList;
    }
}
