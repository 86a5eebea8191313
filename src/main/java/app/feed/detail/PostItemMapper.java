package app.feed.detail;

import app.extension.ExtensionsKt;
import app.mvi.Model;
import app.mvi.list.ItemHolder;
import app.post.PostModel;

import io.reactivex.functions.Function;

public final class PostItemMapper implements Function<Object, ItemHolder<? extends Model>> {
    public final HomeFeedFragment.AllFeedPage owner;

    @Override
    public final ItemHolder<? extends Model> apply(Object post) {
        HomeFeedFragment.AllFeedPage owner = this.owner;
        // Each post becomes a list item shown the owner's way (showType), read at mapping time.
        return ExtensionsKt.createShowPostItem((PostModel) post, owner.getShowType());
    }

    public PostItemMapper(HomeFeedFragment.AllFeedPage owner) {
        this.owner = owner;
    }
}
