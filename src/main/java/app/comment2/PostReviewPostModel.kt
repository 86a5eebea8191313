/*
 * Review body for Gson serialization, holding an integer rating and three nested
 * ReviewServerContent blocks for pros, cons and verdict. It also carries topic and user maps and
 * lists, content ids, post tags and the production id.
 */
package app.comment2

import app.core.AppConfig
import app.post.PostTagModel
import com.google.gson.annotations.SerializedName

/**
 * When username is left out, the default reads AppConfig.storage at construction, and the !!
 * throws if storage is null at that moment.
 */
data class PostReviewPostModel(
    @SerializedName("rating")
    private val rating: Int,

    @SerializedName("pros")
    private val pros: ReviewServerContent,
    @SerializedName("cons")
    private val cons: ReviewServerContent,
    @SerializedName("verdict")
    private val verdict: ReviewServerContent,

    @SerializedName("topic_id")
    private val topicId: String,

    @SerializedName("topic_map")
    private val topicMap: Map<String, String>,
    @SerializedName("user_map")
    private val userMap: Map<String, String>,

    @SerializedName("topics")
    private val topics: List<String>,
    @SerializedName("at_users")
    private val atUsers: List<String>,

    @SerializedName("content_ids")
    private val contentIds: List<String>,
    @SerializedName("post_tags")
    private val postTags: List<PostTagModel>,

    @SerializedName("production_id")
    private val productionId: String,

    @SerializedName("username")
    private val username: String = AppConfig.storage!!.username
)
