/*
 * Builds one comment notification row model from a comment and the post it belongs to. All
 * conversion happens once, in the property initializer. Gson reshapes the comment and post
 * payloads into typed data, and the result is flattened into an ItemNotificationModel with
 * linkified text and first-image URLs. getItem returns that model, and toBind hands it to typed
 * binding blocks.
 */
package app.notification.inbox

import android.text.SpannedString
import app.cache.span.LinkifiedText
import app.core.getResString
import app.download.ImageModel
import app.post.CommentModel
import app.post.NormalPostDataModel
import app.post.PostModel
import app.post.ReviewPostData
import app.sync.store.LikeSync
import mvvm.Model
import mvvm.adapter.ItemHolder
import com.google.gson.Gson
import com.lastcube.app.R
import java.util.Date
import app.binding.BindingScope
import app.mvi.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class NotificationViewModel(comment: CommentModel, post: PostModel) : ItemHolder() {
    private val item: ItemNotificationModel = run {
        // Serializing to a JSON tree and parsing it back maps the comment's data onto
        // NormalPostDataModel by field name.
        val commentDataModel = Gson().fromJson(Gson().toJsonTree(comment.data), NormalPostDataModel::class.java)

        // post types 0 and 2 carry normal post data, 1 carries a review
        val data = when (post.type) {
            0, 2 -> {
                Gson().fromJson(Gson().toJsonTree(post.data), NormalPostDataModel::class.java)
            }
            1 -> {
                Gson().fromJson(Gson().toJsonTree(post.data), ReviewPostData::class.java)
            }
            else -> {
                null
            }
        }

        // Unknown post types leave data null, so the else branch shows the install-latest-client
        // string with no image URL.
        val (postContent, postImage) = when (data) {
            is NormalPostDataModel -> {
                // Post text is linkified with 15f; the image is the first image's URL, or empty
                // when the list has none.
                LinkifiedText(data.content, 15f).text to (data.images.firstOrNull()?.url ?: "")
            }
            is ReviewPostData -> {
                // For reviews, only the pros section supplies the text and the image.
                LinkifiedText(data.pros.content, 15f).text to (data.pros.images.firstOrNull()?.url ?: "")
            }
            else -> {
                SpannedString(getResString(R.string.please_install_latest_client)) to ""
            }
        }

        ItemNotificationModel(
            commentId = comment.commentId,
            postId = comment.postId,
            postUserId = post.userId,
            postContent = postContent,
            postType = post.type,
            postImage = postImage,
            userId = comment.userId,
            originalContent = commentDataModel.content,
            content = LinkifiedText(commentDataModel.content).text,
            image = commentDataModel.images.firstOrNull() ?: ImageModel("", 0, 0),
            isLike = LikeSync.isLiked(comment.commentId),
            liked = comment.likeCount,
            reply = comment.replyCount,
            created = Date(comment.created),
            topReplyCommentId = comment.rootCommentId,
            replyCommentId = comment.replyRootCommentId,
            replyUsers = comment.replyUsers,
        )
    }

    override fun getItem(): Model = item

    /** Binds the row's fields, each read from its [ItemNotificationModel]. */
    @Suppress("UNCHECKED_CAST")
    fun toBind(disposables: CompositeDisposable, block: BindingScope<ItemNotificationModel>.() -> Unit) =
        app.binding.toBind(this as BaseViewModel<ItemNotificationModel>, disposables, block)
}
