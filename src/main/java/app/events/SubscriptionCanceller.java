package app.events;

import io.reactivex.functions.Consumer;
import app.box.sync.SendMessageRequest;
import app.message.MessageModel;

import java.util.Iterator;
import java.util.Map;

public final class SubscriptionCanceller implements Consumer<Object> {
    public final String id;

    public SubscriptionCanceller(String str) {
        this.id = str;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.id;
        PauseSignal pauseSignal = (PauseSignal) obj;
        // Sends every stored message. Whenever a send completes, the entry of the message that was
        // sent is removed.
        Iterator it = kotlin.collections.CollectionsKt.toList(SessionCache.messagesById.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            new SendMessageRequest((MessageModel) entry.getValue()).execute().doOnNext(new MapEntryRemover((String) entry.getKey())).subscribe();
        }
    }
}
