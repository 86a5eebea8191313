/*
 * Turns each post passed through an RxJava map step into a NotificationViewModel that pairs it
 * with the comment held by the captured dated item.
 */
package app.feed.rx;

import app.competition.actions.DatedItem;
import app.notification.inbox.NotificationViewModel;
import app.post.PostModel;

public final class ModelEntryMapper implements io.reactivex.functions.Function {
    public final DatedItem model;

    public ModelEntryMapper(DatedItem datedItem) {
        this.model = datedItem;
    }

    @Override
    public final Object apply(Object o) {
        DatedItem datedItem = this.model;
        PostModel postModel = (PostModel) o;
        // The captured item is cast to CommentDatedItem on every call, so any other DatedItem
        // subtype throws ClassCastException here.
        return new NotificationViewModel(((DatedItem.CommentDatedItem) datedItem).getComment(), postModel);
    }
}
