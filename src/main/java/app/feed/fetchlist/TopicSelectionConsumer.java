package app.feed.fetchlist;

import android.app.Activity;

import app.core.ViewUtilsKt;
import app.dialog.rx.ItemHolder;
import app.dialog.rx.StringContentModel;
import app.events.SelectTopic;

import b.d.e1;

import com.milerix.app.ui.feed.base.FetchTopicListActivity;

import e3.c.a0.e;

import h3.o.c.i;

public final class TopicSelectionConsumer implements e {
    public final FetchTopicListActivity activity;

    public TopicSelectionConsumer(FetchTopicListActivity fetchTopicListActivity) {
        this.activity = fetchTopicListActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity fetchTopicListActivity = this.activity;
        e1 stringContentModel = (StringContentModel) obj;
        int companion = FetchTopicListActivity.COMPANION;
        i.e(fetchTopicListActivity, "this$0");
        // Sends the topic's id and text as a SelectTopic event before finishing, so the choice
        // leaves the screen as an event.
        ViewUtilsKt.dispatchUpdate(new SelectTopic(((ItemHolder) stringContentModel.f()).itemId, ((ItemHolder) stringContentModel.f()).itemText));
        fetchTopicListActivity.finish();
    }
}
