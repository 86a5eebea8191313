/*
 * Pairs the like model captured at construction with each post passed through an RxJava map step,
 * building one PostItemViewModel from the two.
 */
package app.feed.rx;

import app.data.model2.UserLikeModel;
import app.notification.inbox.PostItemViewModel;
import app.post.PostModel;

public final class HeaderModelMapper implements io.reactivex.functions.Function {
    public final UserLikeModel model;

    public HeaderModelMapper(UserLikeModel userLikeModel) {
        this.model = userLikeModel;
    }

    @Override
    public final Object apply(Object o) {
        UserLikeModel userLikeModel = this.model;
        // Only a PostModel is accepted here; any other input type throws ClassCastException.
        PostModel postModel = (PostModel) o;
        return new PostItemViewModel(userLikeModel, postModel);
    }
}
