package app.feed.postdetail.reply;

import app.comment.CommentModel;
import app.competition.actions.CommentRepliesRequest;
import app.events.ReplyAdded;
import app.post.reply.MentionReplyViewModel;
import app.post.reply.ReplyViewModel;

import b.d.a.n;

import e3.c.a0.f;
import e3.c.b0.e.e.d0;
import e3.c.b0.e.e.p;
import e3.c.m;

import h3.o.c.i;

/**
 * Turns a ReplyAdded event into a single list update, or into p.a when no items are loaded yet.
 */
public final class ReplyLoadMapper implements f {
    public final ReplyRequest request;

    public ReplyLoadMapper(ReplyRequest replyRequest) {
        this.request = replyRequest;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        m observable;
        ReplyRequest replyRequest = this.request;
        ReplyAdded replyAdded = (ReplyAdded) obj;
        i.e(replyRequest, "this$0");
        i.e(replyAdded, "it");
        if (!((n) replyRequest.f()).b.isEmpty()) {
            ReplyViewModel replyViewModel = (ReplyViewModel) h3.j.e.j(b.o.a.e.a.L(((n) replyRequest.f()).b, ReplyViewModel.class));
            String lastCommentId = null;
            CommentModel replyComment;
            // The id comes from a ReplyViewModel in the list. If there is none, or its model or id
            // is null, a MentionReplyViewModel is tried, and null is left if that fails too.
            if (replyViewModel == null || (replyComment = (CommentModel) replyViewModel.f()) == null || (lastCommentId = replyComment.commentId) == null) {
                MentionReplyViewModel mentionReplyViewModel = (MentionReplyViewModel) h3.j.e.j(b.o.a.e.a.L(((n) replyRequest.f()).b, MentionReplyViewModel.class));
                if (mentionReplyViewModel != null) {
                    CommentModel mentionComment = (CommentModel) mentionReplyViewModel.f();
                    lastCommentId = mentionComment != null ? mentionComment.commentId : null;
                } else {
                    lastCommentId = null;
                }
            }
            // The first argument is 1 when that id equals this request's commentId, otherwise 0. A
            // CommentRepliesRequest gets a ReplyViewModel, and any other request gets a
            // MentionReplyViewModel.
            b.d.a.e update = new b.d.a.e(i.a(lastCommentId, replyRequest.commentId) ? 1 : 0, replyRequest.apiRequest instanceof CommentRepliesRequest ? b.o.a.e.a.s0(new ReplyViewModel(replyRequest.postId, replyRequest.userId, replyAdded.reply, replyRequest.commentId)) : b.o.a.e.a.s0(new MentionReplyViewModel(replyRequest.postId, replyRequest.userId, replyAdded.reply, replyRequest.commentId)));
            observable = new d0<>(update);
            i.d(observable, "just(this)");
        } else {
            observable = p.a;
        }
        return observable;
    }
}
