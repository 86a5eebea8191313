package app.feed.fetchlist;

import b.d.a.m;

import com.milerix.app.ui.feed.base.FetchTopicListActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.f;

import h3.o.c.i;

public final class TopicItemMapper implements f {
    public final FetchTopicListActivity activity;

    public TopicItemMapper(FetchTopicListActivity fetchTopicListActivity) {
        this.activity = fetchTopicListActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        BaseListActivity fetchTopicListActivity = this.activity;
        Integer num = (Integer) obj;
        int companion = FetchTopicListActivity.COMPANION;
        i.e(fetchTopicListActivity, "this$0");
        i.e(num, "it");
        // Returns the item at the clicked position from the activity's items. The index is not
        // checked, so an out-of-range value throws.
        return (m) fetchTopicListActivity.getItems().get(num.intValue());
    }
}
