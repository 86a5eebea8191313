/*
 * Names a room id and a user id, with userId written to JSON as user_id. Equality and hashing
 * cover both ids.
 */
package app.room.model

class KickOutModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("user_id")
    private val userId: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KickOutModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Order matters here: swapping id and userId generally gives a different hash, since only the
     * first is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("KickOutModel(id=")
            append(id)
            append(", userId=")
            append(userId)
            append(')')
        }
    }

}
