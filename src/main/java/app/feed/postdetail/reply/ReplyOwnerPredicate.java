package app.feed.postdetail.reply;

import app.events.ReplyAdded;

import e3.c.a0.h;

import h3.o.c.i;

public final class ReplyOwnerPredicate implements h {
    public final ReplyRequest request;

    public ReplyOwnerPredicate(ReplyRequest replyRequest) {
        this.request = replyRequest;
    }

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        ReplyRequest replyRequest = this.request;
        ReplyAdded replyAdded = (ReplyAdded) obj;
        i.e(replyRequest, "this$0");
        i.e(replyAdded, "it");
        // A reply is kept when this list's commentId equals either its root id or its parent id.
        return i.a(replyAdded.reply.getRootId(), replyRequest.commentId) || i.a(replyAdded.reply.getParentId(), replyRequest.commentId);
    }
}
