/*
 * Holds the result of posting a comment: its id, text, mentioned users and topics, all set by Gson
 * through field reflection because every setter is private.
 */
package app.post

import com.google.gson.annotations.SerializedName

class CommentResultModel {

    @SerializedName("comment_id")
    lateinit var commentId: String
        private set

    @SerializedName("content")
    lateinit var content: String
        private set

    @SerializedName("at_users")
    lateinit var atUsers: List<String>
        private set

    @SerializedName("topics")
    lateinit var topics: List<String>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentResultModel) return false
        if (commentId != other.commentId) return false
        if (content != other.content) return false
        if (atUsers != other.atUsers) return false
        if (topics != other.topics) return false
        return true
    }

    /**
     * Each lateinit field is read here and in equals and toString, so an instance missing any of
     * the four JSON keys throws on these calls; the multiplier 31 mixes the fields in order.
     */
    override fun hashCode(): Int {
        var result = commentId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + atUsers.hashCode()
        result = 31 * result + topics.hashCode()
        return result
    }

    override fun toString(): String =
        "CommentResultModel(comment_id=$commentId, content=$content, at_users=$atUsers, topics=$topics)"
}
