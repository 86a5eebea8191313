package app.competition.actions;

import app.algorithm.sync.AccountManager;
import app.list.ListWrapper;
import app.post.TopicModel;
import b.o.a.e.a;
import e3.c.a0.f;
import h3.o.c.i;

import java.util.List;

/**
 * Leaves a non-empty page untouched and returns the same wrapper.
 */
public final class EmptyPageFallbackMapper implements f {
    public final TopicSearchRequest owner;

    @Override // e3.c.a0.f
    public final Object apply(Object it) {
        TopicSearchRequest owner = this.owner;
        ListWrapper listWrapper = (ListWrapper) it;
        i.e(owner, "this$0");
        i.e(listWrapper, "it");
        // an empty page is replaced by a single placeholder entry
        if (listWrapper.items.isEmpty()) {
            AccountManager accountManager = AccountManager.INSTANCE;
            String userId = AccountManager.userId;
            i.c(userId);
            String str = owner.topic;
            h3.j.h keywordsById = h3.j.h.a_4;
            List<String> tagById = a.s0("");
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis();
            // The placeholder carries the current user id and the searched topic. Its text fields
            // are empty strings, its counts are 0, and both timestamps are now.
            listWrapper = new ListWrapper(a.s0(new TopicModel("", userId, str, "", "", 0, 0, keywordsById, tagById, 0, currentTimeMillis, currentTimeMillis2, 0)), null);
        }
        return listWrapper;
    }

    public EmptyPageFallbackMapper(TopicSearchRequest topicSearchRequest) {
        this.owner = topicSearchRequest;
    }
}
