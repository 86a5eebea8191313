/*
 * Represents one like sent from one user to another on a content item, read by Gson and fitted to
 * VersionedModel. It has no stored deleted field, so deleted and isDeleted always report null. The
 * lateinit ids must be set before equals, hashCode or toString are called, because reading an
 * unset lateinit property throws.
 */
package app.data.model2

import app.list.model.VersionedModel
import com.google.gson.annotations.SerializedName

class UserLikeModel : VersionedModel {
    @SerializedName("id")
    override lateinit var id: String
        private set
    @SerializedName("from_user_id")
    lateinit var fromUserId: String
        private set
    @SerializedName("to_user_id")
    lateinit var toUserId: String
        private set
    @SerializedName("content_id")
    lateinit var contentId: String
        private set
    /** The same as [contentId], as the inbox reads it. */
    val content_id: String get() = contentId

    @SerializedName("type")
    var type: Int = 0
        private set
    @SerializedName("status")
    var status: Int = 0
        private set
    @SerializedName("version")
    override var version: Int = 0
        private set
    @SerializedName("updated")
    override var updated: Long = 0
        private set

    // Like records carry no deleted flag.
    fun isDeleted(): Boolean? = null

    /**
     * A computed value, so no JSON key can set it.
     */
    override val deleted: Boolean?
        get() = isDeleted()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLikeModel) return false

        if (id != other.id) return false
        if (fromUserId != other.fromUserId) return false
        if (toUserId != other.toUserId) return false
        if (contentId != other.contentId) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (version != other.version) return false
        if (updated != other.updated) return false
        // isDeleted is null for every instance, so this test never returns false and deleted state
        // plays no part in equality.
        if (isDeleted() != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fromUserId.hashCode()
        result = 31 * result + toUserId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + type
        result = 31 * result + status
        result = 31 * result + version
        result = 31 * result + updated.hashCode()
        // The deleted slot adds the 0 that a null value gives, in line with equals ignoring it;
        // for example, a running result of 5 becomes 31 * 5 + 0 = 155.
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "UserLikeModel(id=$id, from_user_id=$fromUserId, to_user_id=$toUserId, " +
                "content_id=$contentId, type=$type, status=$status, version=$version, " +
                "updated=$updated, deleted=${isDeleted()})"
    }
}
