package app.events;

import io.reactivex.functions.Consumer;
import app.box.sync.SendMessageRequest;
import app.message.MessageModel;

import java.util.Iterator;

public final class SubscriptionCanceller implements Consumer<Object> {
    public final String id;

    public SubscriptionCanceller(String str) {
        this.id = str;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.id;
        PauseSignal pauseSignal = (PauseSignal) obj;
        // Sends every stored message. Whenever a send completes, the entry for the captured id is
        // removed, not the entry of the message that was sent.
        Iterator it = kotlin.collections.CollectionsKt.toList(SessionCache.messagesById.values()).iterator();
        while (it.hasNext()) {
            new SendMessageRequest((MessageModel) it.next()).execute().doOnNext(new MapEntryRemover(str)).subscribe();
        }
    }
}
