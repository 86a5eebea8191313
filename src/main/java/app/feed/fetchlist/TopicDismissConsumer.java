package app.feed.fetchlist;

import android.app.Activity;

import app.dialog.rx.StringContentModel;

import com.milerix.app.ui.feed.base.FetchTopicListActivity;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Closes the topic list without sending SelectTopic. The received model is not read.
 */
public final class TopicDismissConsumer implements e {
    public final FetchTopicListActivity activity;

    public TopicDismissConsumer(FetchTopicListActivity fetchTopicListActivity) {
        this.activity = fetchTopicListActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity fetchTopicListActivity = this.activity;
        StringContentModel stringContentModel = (StringContentModel) obj;
        int companion = FetchTopicListActivity.COMPANION;
        i.e(fetchTopicListActivity, "this$0");
        fetchTopicListActivity.finish();
    }
}
