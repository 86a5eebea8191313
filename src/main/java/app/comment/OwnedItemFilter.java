package app.comment;

import app.events.ReplyAdded;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class OwnedItemFilter implements Predicate {
    public final CommentItem owner;

    public OwnedItemFilter(CommentItem owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        CommentItem commentItem = this.owner;
        ReplyAdded replyAdded = (ReplyAdded) obj;
        // A reply counts only when it names this item's post and answers this item's comment: the
        // comment is the reply's root or the comment it replies to (as the reply list's filter).
        return Intrinsics.areEqual(replyAdded.getPostId(), commentItem.currentModel().postId) && (Intrinsics.areEqual(replyAdded.getComment().getRootCommentId(), commentItem.currentModel().commentId) || Intrinsics.areEqual(replyAdded.getComment().getReplyCommentId(), commentItem.currentModel().commentId));
    }
}
