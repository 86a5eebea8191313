package app.chat.view.message;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each emitted string to the fragment's send method. Emptiness is not checked here, so any
 * filtering has to happen before this consumer.
 */
public final class TextInputConsumer implements Consumer {
    public final MessageListFragment fragment;

    public TextInputConsumer(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MessageListFragment fragment = this.fragment;
        String text = (String) obj;
        int i = MessageListFragment.messageType;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(text, "it");
        fragment.sendTextMessage2(text);
    }
}
