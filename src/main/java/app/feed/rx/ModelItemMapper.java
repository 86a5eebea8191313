/*
 * Pairs the captured like model with each comment passed through an RxJava map step, building one
 * PostItemViewModel from the two.
 */
package app.feed.rx;

import app.data.model2.UserLikeModel;
import app.notification.inbox.PostItemViewModel;
import app.post.CommentModel;

public final class ModelItemMapper implements io.reactivex.functions.Function {
    public final UserLikeModel model;

    public ModelItemMapper(UserLikeModel userLikeModel) {
        this.model = userLikeModel;
    }

    @Override
    public final Object apply(Object o) {
        UserLikeModel userLikeModel = this.model;
        // Only a CommentModel is accepted; any other input type fails this cast.
        CommentModel commentModel = (CommentModel) o;
        return new PostItemViewModel(userLikeModel, commentModel);
    }
}
