/*
 * Wraps one comment as an MVI list item. At construction it turns the comment's raw data into a
 * NormalPostDataModel, adds its tags and algorithm sequences to the shared AlgorithmCaches, and
 * builds a CommentModel with linkified content and its recent replies rendered as
 * CommentReplyModel rows. transformMutation merges reply, like and user-cache streams into the
 * item's mutations, and reduce applies them by changing the current model in place. Reply rows are
 * built by toCommentRow and rebuilt in reduce when user info arrives, so the username cached at
 * that moment decides each row's link text.
 */
package app.comment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import app.account.data.UserFetcher
import app.algorithm.AlgorithmSequence
import app.algorithm.sync.UserCache
import app.algorithm.sync.UserCacheStore
import app.algorithm.sync.observable
import app.algorithm.sync.requestListen
import app.events.ImageLinkSpan
import app.cache.span.LinkifiedText
import app.core.getResString
import app.core.onEvent
import app.data.model2.SimpleUserModel
import app.download.ImageModel
import app.events.CommentLikeChanged
import app.events.ReplyAdded
import app.events.SetLike
import app.events.SimpleUserInfoUpdated
import app.events.UserLinkFormatter
import app.feed.item.reply.CommentReplyModel
import app.post.CommentDataModel
import app.post.NormalPostDataModel
import app.post.SimpleReplyModel
import app.session.remove.AlgorithmCaches
import app.sync.store.LikeSync
import app.theme.model.ThemeManager
import com.google.gson.Gson
import com.lastcube.app.R
import io.reactivex.Observable
import mvi.Model
import mvi.Mutation
import mvi.item.ItemHolder
import java.util.Date

open class CommentItem(
        postId: String,
        userId: String,
        comment: CommentDataModel,
        rootCommentId: String
) : ItemHolder<CommentModel>() {

    val commentModel: CommentModel

    init {
        // Round-trips comment.data through a JSON tree so any map-shaped data with matching field
        // names becomes a typed NormalPostDataModel.
        val postData = Gson().fromJson(Gson().toJsonTree(comment.data), NormalPostDataModel::class.java)
        if (!postData.tags.isNullOrEmpty()) {
            for (tag2 in postData.tags) {
                val algorithm = tag2.toModel()
                // Map assignment, so a later tag with the same id replaces the earlier cache
                // entry.
                AlgorithmCaches.algorithms[algorithm.id] = algorithm
            }
        }
        if (!postData.algorithms.isNullOrEmpty()) {
            for (algo in postData.algorithms) {
                val id = algo.id
                val value = algo.serialization
                // Each id is parsed once; an id already cached keeps its first parsed sequence.
                if (!AlgorithmCaches.sequences.containsKey(id)) {
                    AlgorithmCaches.sequences[id] = AlgorithmSequence.parse(value)
                }
            }
        }

        commentModel = comment.run {
            CommentModel(
                    commentId,
                    postId,
                    userId,
                    this.userId,
                    postData.content,
                    buildContent(this, postData, rootCommentId),
                    postData.images.firstOrNull() ?: ImageModel("", 0, 0),
                    LikeSync.instance.isLiked(commentId),
                    this.likeCount,
                    replyCount,
                    Date(this.created),
                    recentReplies.map {
                        // Rows get this comment's id, so a reply whose replyCommentId equals it
                        // shows no "replying to" prefix.
                        toCommentRow(commentId, it)
                    },
                    this.rootCommentId,
                    this.replyRootCommentId,
                    replyUsers
            )
        }
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        //merge comment events
        val onReply = onEvent(ReplyAdded::class.java)
                .filter(OwnedItemFilter(this))

        //merge like/unlike events
        val onLiked = onEvent(CommentLikeChanged::class.java)
                .filter(MatchingItemFilter(this))
                .map(ItemIdMapper.INSTANCE)

        //listen to every user shown in this comment and its replies
        val loadUsers = Observable.merge((commentModel.replyUsers + commentModel.replies.map { it.userId })
                .distinct()
                .map { userId ->
                    val cached = UserCache.instance.cachedUsers[userId] ?: UserFetcher(userId, true).fetch()
                    // An empty id yields an empty stream and adds no events; the cache lookup and
                    // fetch above have already run by then.
                    if (userId.isEmpty()) {
                        Observable.empty<SimpleUserModel>()
                    } else {
                        (if (cached != null) {
                            // A user found in the cache or by the fetch is observed from the
                            // cache; otherwise requestListen asks for it. Each emitted user is
                            // written back through UserCacheStore.
                            UserCache.instance.observable(userId)
                        } else {
                            UserCache.instance.requestListen(userId)
                        }).doOnNext(UserCacheStore(userId))
                    }
                })
                .map(GroupMapper.INSTANCE)

        return Observable.merge(onReply, onLiked, loadUsers, mutation) as Observable<Mutation>
    }

    override fun initialModel(): CommentModel = commentModel

    /**
     * Returns its argument unchanged; toCommentRow passes it as the joinToString transform.
     */
    object IdentityMapper : (String) -> String {
        override fun invoke(tip: String): String {
            return tip
        }
    }

    class CommentImageSpanner(
            private val data: NormalPostDataModel
    ) : (SpannableStringBuilder) -> Unit {
        override fun invoke(data: SpannableStringBuilder) {
            this.data.images.firstOrNull()?.takeIf { it.url.isNotEmpty() }
                    ?.also {
                        val span = ImageLinkSpan(it)
                        val start = data.length
                        data.append(" [${getResString(R.string.image)}] ")
                        // The span runs from the builder's length before the append to its length
                        // after it. If the builder held 10 chars and the label is 9, the span
                        // covers 10 to 19.
                        data.setSpan(span, start, data.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        }
    }

    /**
     * Mutates the given model and returns that same instance rather than a copy.
     */
    override fun reduce(model: CommentModel, mutation: Mutation): CommentModel {
        model as CommentModel
        when (mutation) {
            is SimpleUserInfoUpdated -> {
                for (i in model.replies) {
                    // A reply is rebuilt only when the updated user is its author or one of the
                    // users it replies to.
                    if (mutation.info.id in (i.replyUserIds + i.userId)) {
                        val replyTo = UserLinkFormatter.formatUserLinks(i.replyUserIds)
                                .let {
                                    // The prefix is left out when the reply answers this comment
                                    // directly.
                                    if (it.isNotEmpty() && model.commentId != i.replyCommentId) {
                                        " ${getResString(R.string.replying_to)} ${it.joinToString(
                                                ", ", transform = StringIdentityMapper)}:"
                                    } else {
                                        ":"
                                    }
                                }
                        val username = UserCache.instance.getCachedUser(i.userId)?.username ?: ""
                        // results are not used
                        ThemeManager.instance.currentTheme()
                        ThemeManager.instance.currentTheme()
                        i.content = LinkifiedText("<a class=\"user-link-tag\" href=\"/u/" +
                                i.userId + "\">" + username + "</a>" + " $replyTo ${i.data.content}",
                                end = ItemImageSpanner(i)).text
                    }
                }
            }
            is SetLike -> {
                // State changes only when the flag differs, so repeated events don't double-count.
                // With liked false and 4 likes, SetLike(true) gives true and 5; a second
                // SetLike(true) leaves 5.
                if (model.liked != mutation.like) {
                    model.also {
                        it.liked = mutation.like
                        if (mutation.like) {
                            it.likeCount += 1
                        } else {
                            it.likeCount -= 1
                        }
                    }
                }
            }
            is ReplyAdded -> model.apply {
                replyCount += 1
                // At most three rows are kept, but the count still grows. With three rows,
                // replyCount goes from 3 to 4 and the list stays at three.
                if (replies.size < 3) {
                    replies = replies + listOf(toCommentRow(
                            commentId,
                            mutation.comment.let {
                                SimpleReplyModel(
                                        it.commentId,
                                        it.userId,
                                        it.replyUsers,
                                        it.rootCommentId,
                                        it.replyRootCommentId,
                                        it.replyCommentId,
                                        it.data)
                            }
                    ))
                }
            }
        }
        return model
    }

    /**
     * By default this ignores comment and rootCommentId and only linkifies the text. It is called
     * from the init block, so an override runs before the subclass's own properties are set.
     */
    open fun buildContent(comment: CommentDataModel,
                          data: NormalPostDataModel,
                          rootCommentId: String): SpannedString {
        return LinkifiedText(data.content).text
    }

    fun toCommentRow(commentId: String, simpleRow: SimpleReplyModel): CommentReplyModel {
        val replyUsernames = UserLinkFormatter.formatUserLinks(simpleRow.replyUsers)
        val post = simpleRow.toPostData()

        val replyTo = replyUsernames.let {
            // If the reply targets resolve to ["@a"] and the replyCommentId differs, this gives "
            // <replying_to> @a:"; if the ids match, it gives ":".
            if (it.isNotEmpty() && commentId != simpleRow.replyCommentId) {
                " ${getResString(R.string.replying_to)} ${it.joinToString(", ", transform = IdentityMapper)}:"
            } else {
                ":"
            }
        }

        // A user missing from the cache gets an empty name here; a later SimpleUserInfoUpdated
        // rebuilds the row in reduce.
        val username = UserCache.instance.getCachedUser(simpleRow.userId)?.username ?: ""
        // results are not used
        ThemeManager.instance.currentTheme()
        ThemeManager.instance.currentTheme()
        // Builds an anchor to /u/<userId> followed by the reply prefix and content, then lets
        // CommentImageSpanner append the image label.
        val text = LinkifiedText("<a class=\"user-link-tag\" href=\"/u/" +
                simpleRow.userId + "\">" + username + "</a>" + "$replyTo ${post.content}",
                end = CommentImageSpanner(post)).text

        return CommentReplyModel(
                simpleRow.replyId,
                simpleRow.userId,
                simpleRow.replyUsers,
                text,
                post.content,
                simpleRow.replyCommentId,
                simpleRow.replyRootCommentId,
                simpleRow.rootCommentId,
                post,
                post.images.firstOrNull() ?: ImageModel("", 0, 0)

        )
    }

    companion object {
        /**
         * The view type this item reports for list rows.
         */
        const val VIEW_TYPE = 0
    }
}
