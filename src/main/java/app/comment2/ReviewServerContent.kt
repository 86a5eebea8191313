/*
 * One section of review content, serialized by Gson and nested three times in PostReviewPostModel
 * as pros, cons and verdict.
 */
package app.comment2

import app.download.ImageModel
import app.list.model.RemoteModel
import app.post.AlgorithmNormalPostData
import app.post.PostAlgorithmNoteModel
import app.post.PostAlgorithmTagModel
import com.google.gson.annotations.SerializedName

/**
 * Only images is a var, so it can be reassigned after construction. Topics and atUsers are public
 * read-only, and the rest are private.
 */
data class ReviewServerContent(
    @SerializedName("content")
    private val content: String,
    @SerializedName("images")
    var images: List<ImageModel>,

    @SerializedName("topics")
    val topics: List<String>,
    @SerializedName("at_users")
    val atUsers: List<String>,

    @SerializedName("algorithms")
    private val algorithms: List<AlgorithmNormalPostData>,
    @SerializedName("tags")
    private val tags: List<PostAlgorithmTagModel>,
    @SerializedName("notes")
    private val notes: List<PostAlgorithmNoteModel>
) : RemoteModel
