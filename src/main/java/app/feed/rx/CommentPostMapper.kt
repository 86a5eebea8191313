package app.feed.rx

import app.competition.actions.DatedItem
import app.notification.inbox.NotificationViewModel
import app.post.PostModel
import io.reactivex.functions.Function

/** Makes the mention row of a comment once its post has arrived. */
class CommentPostMapper(private val item: DatedItem.CommentDatedItem) : Function<PostModel, NotificationViewModel> {
    override fun apply(post: PostModel): NotificationViewModel = NotificationViewModel(item.comment, post)
}
