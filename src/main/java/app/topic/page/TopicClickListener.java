package app.topic.page;

import android.view.View;

import app.feed.post.review.PostNewPostLauncher;
import app.image.AppUtilsKt;

import com.milerix.app.ui.feed.topic.TopicActivity;

import h3.o.c.Intrinsics;

/**
 * Starts writing a new post for this topic, passing the topic id and its current title.
 */
public final class TopicClickListener implements View.OnClickListener {
    public TopicClickListener(final TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    public final TopicActivity activity;

    @Override
    public final void onClick(View view) {
        TopicActivity topicActivity = this.activity;
        int ZERO = TopicActivity.ZERO;
        Intrinsics.e(topicActivity, "this$0");
        Object value = topicActivity.idLazy.getValue();
        Intrinsics.d(value, "<get-id>(...)");
        // The lazy id is cast to String; any other type fails here with ClassCastException.
        String id = (String) value;
        String title = topicActivity.getTopicTitle();
        Intrinsics.e(topicActivity, "context");
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        // The launcher goes through startIfLoggedIn rather than being run directly.
        AppUtilsKt.startIfLoggedIn(topicActivity, new PostNewPostLauncher(topicActivity, id, title));
    }
}
