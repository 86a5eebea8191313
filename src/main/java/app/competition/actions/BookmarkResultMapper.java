package app.competition.actions;

import app.list.ListWrapper;
import app.post.CommentModel;
import b.o.a.e.a;
import e3.c.a0.f;
import h3.o.c.i;

public final class BookmarkResultMapper implements f {
    public static final BookmarkResultMapper INSTANCE = new BookmarkResultMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        CommentModel it = (CommentModel) obj;
        i.e(it, "it");
        // The comment becomes the list content of a ListWrapper whose tag is null.
        return new ListWrapper(a.s0(it), null);
    }
}
