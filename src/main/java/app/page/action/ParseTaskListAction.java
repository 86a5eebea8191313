/*
 * Handles a socket event that carries messages. Each String argument is parsed by Gson into a
 * MessageModel, and the results are sorted with MessageTimeComparator and dispatched together as
 * one MessageReceived.
 */
package app.page.action;

import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import app.events.MessageReceived;
import app.message.MessageModel;

import java.util.ArrayList;
import java.util.List;
import io.socket.emitter.Emitter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParseTaskListAction implements Emitter.Listener {
    public static final ParseTaskListAction instance = new ParseTaskListAction();

    @Override
    public final void call(Object... objArr) {
        SocketManager socketManager = SocketManager.INSTANCE;
        // A null argument array fails here before any parsing.
        Intrinsics.checkNotNullExpressionValue(objArr, "list");
        ArrayList arrayList = new ArrayList();
        int length = objArr.length;
        int i = 0;
        while (i < length) {
            Object obj = objArr[i];
            i++;
            // entries that are not JSON strings are skipped
            MessageModel message = obj instanceof String ? JsonUtils.getGson().fromJson((String) obj, MessageModel.class) : null;
            // Gson returns null for an empty string, and such results are dropped; malformed JSON
            // throws and stops the whole batch.
            if (message != null) {
                arrayList.add(message);
            }
        }
        // sortedWith returns a new, stable-sorted list, so messages the comparator ties keep their
        // arrival order. An empty list is still dispatched.
        List sorted = CollectionsKt.sortedWith(arrayList, new MessageTimeComparator());
        ViewUtilsKt.dispatchUpdate(new MessageReceived(sorted));
    }
}
