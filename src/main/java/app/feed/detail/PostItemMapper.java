package app.feed.detail;

import app.convert.PostConvertersKt;
import app.post.PostModel;

import io.reactivex.functions.Function;

public final class PostItemMapper implements Function<PostModel, Object> {
    public final HomeFeedFragment.AllFeedPage owner;

    @Override
    public final Object apply(PostModel post) {
        HomeFeedFragment.AllFeedPage owner = this.owner;
        // Each post becomes a list item using the owner's layoutId, read at mapping time.
        return PostConvertersKt.toItem(post, owner.layoutId);
    }

    public PostItemMapper(HomeFeedFragment.AllFeedPage owner) {
        this.owner = owner;
    }
}
