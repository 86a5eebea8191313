package app.feed.postdetail.reply;

import app.base.list.BaseBottomSheetFragment;

import b.d.a.m;
import b.d.a.n;

import e3.c.a0.f;

import h3.o.c.i;

public final class ReplyItemMapper implements f {
    public final ReplyListFragment fragment;

    public ReplyItemMapper(ReplyListFragment replyListFragment) {
        this.fragment = replyListFragment;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        BaseBottomSheetFragment replyListFragment = this.fragment;
        Integer num = (Integer) obj;
        int companion = ReplyListFragment.COMPANION;
        i.e(replyListFragment, "this$0");
        i.e(num, "it");
        int intValue = num.intValue();
        // Returns item.f() for the position rather than the item itself, unlike PostItemMapper2. A
        // position outside the list throws.
        m<?> item = ((n) ((ReplyRequest) replyListFragment.getRequest()).f()).b.get(intValue);
        return item.f();
    }
}
