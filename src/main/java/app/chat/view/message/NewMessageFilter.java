package app.chat.view.message;

import app.core.ViewUtilsKt;
import app.download.PageResult;
import app.events.MessageUpdated;
import app.message.MessageModel;
import e3.c.a0.Function;
import h3.o.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewMessageFilter implements Function {
    public final MessageTransformer transformer;

    public NewMessageFilter(MessageTransformer transformer) {
        this.transformer = transformer;
    }

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        MessageTransformer transformer = this.transformer;
        List list = (List) obj;
        Intrinsics.e(transformer, "this$0");
        Intrinsics.e(list, "list");
        ArrayList result = new ArrayList();
        for (PageResult pageResult : (List<PageResult>) list) {
            // Page 2 results, and ids already recorded, become update events instead of new items.
            if (pageResult.page == 2 || transformer.sentTexts.contains(((MessageModel) pageResult.value).getId())) {
                ViewUtilsKt.dispatchUpdate(new MessageUpdated((MessageModel) pageResult.value));
            } else if (pageResult.page == 1) {
                transformer.sentTexts.add(((MessageModel) pageResult.value).getId());
                result.add(pageResult);
            }
        }
        // Holds only first-seen page 1 results, in input order.
        return result;
    }
}
