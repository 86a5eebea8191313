/*
 * Parses a topic from JSON and satisfies Identifiable through its id field. Of the remaining
 * descriptive, count and date fields, only the content ids, title and type have getters.
 */
package app.post

import app.list.model.Identifiable
import com.google.gson.annotations.SerializedName

data class TopicModel(
    @SerializedName("id") override val id: String,
    @SerializedName("user_id") private val user_id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String,
    @SerializedName("cover") private val cover: String,
    @SerializedName("type") private val type: Int,
    @SerializedName("score") private val score: Int,
    @SerializedName("key_words") private val keywords: List<String>,
    @SerializedName("content_id") private val content_id: List<String>,
    @SerializedName("post_count") private val post_count: Int,
    @SerializedName("created") private val created: Long,
    @SerializedName("updated") private val updated: Long,
    @SerializedName("follower_count")private val follower_count: Int,
    ): Identifiable {

    /**
     * Returns the list read from the JSON key content_id, the same list reference rather than a
     * copy.
     */
    fun getContentIds(): List<String> {
        return  content_id
    }

    fun getTitle(): String {
        return title
    }

    /**
     * Raw type code as read from JSON.
     */
    fun getType(): Int {
        return type
    }
}
