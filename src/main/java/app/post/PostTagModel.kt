/*
 * Read-only view of one topic tag on a post, parsed from topic_id, content_id, topic_type, title
 * and icon; only icon has no getter.
 */
package app.post

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class PostTagModel(
    @SerializedName("topic_id") private val id: String,
    @SerializedName("content_id") private val contentId: String,
    @SerializedName("topic_type") private val topicType: Int,
    @SerializedName("title") private val title: String,
    @SerializedName("icon") private val icon: String
): RemoteModel {

    fun getContentId(): String {
        return contentId
    }

    fun getId(): String {
        return id
    }

    fun getTitle(): String {
        return title
    }

    fun getTopicType(): Int {
        return topicType
    }

    /**
     * Returns true for every tag.
     */
    fun isImmutable(): Boolean {
        return true
    }
}
