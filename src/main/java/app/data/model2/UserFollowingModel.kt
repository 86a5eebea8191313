/*
 * Represents one follow relation between a user and a content item. Gson fills it, and list code
 * reads it through the VersionedModel members id, updated, version and deleted. The three lateinit
 * strings must be set by deserialization before equals, hashCode or toString run, since reading an
 * unset lateinit property throws. Equality and hashing cover all eight stored fields.
 */
package app.data.model2

import app.list.model.VersionedModel
import com.google.gson.annotations.SerializedName

class UserFollowingModel : VersionedModel {

    @SerializedName("id")
    override lateinit var id: String
        private set
    @SerializedName("user_id")
    lateinit var userId: String
        private set
    @SerializedName("content_id")
    lateinit var contentId: String
        private set
    @SerializedName("type")
    var type: Int = 0
        private set
    @SerializedName("is_following")
    var isFollowing: Boolean = false
        private set
    @SerializedName("updated")
    override var updated: Long = 0
        private set
    @SerializedName("version")
    override var version: Int = 0
        private set
    @SerializedName("deleted")
    override var deleted: Boolean = false
        private set

    /**
     * Returns the non-null deleted flag typed as Boolean?, so here it never yields null; equals,
     * hashCode and toString read the flag through it.
     */
    fun isDeleted(): Boolean? {
        return deleted
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFollowingModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (contentId != other.contentId) return false
        if (type != other.type) return false
        if (isFollowing != other.isFollowing) return false
        if (updated != other.updated) return false
        if (version != other.version) return false
        if (isDeleted() != other.isDeleted()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + type
        // This flag hashes as 1 or 0, while the deleted slot below uses Boolean.hashCode, which
        // gives 1231 for true and 1237 for false.
        result = 31 * result + (if (isFollowing) 1 else 0)
        result = 31 * result + updated.hashCode()
        result = 31 * result + version
        result = 31 * result + isDeleted().hashCode()
        return result
    }

    override fun toString(): String {
        return "UserFollowingModel(id=$id, user_id=$userId, content_id=$contentId, type=$type, " +
                "is_following=$isFollowing, updated=$updated, version=$version, deleted=${isDeleted()})"
    }
}
