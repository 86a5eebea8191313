/*
 * Pairs a room id with a password under the JSON keys id and password; two instances are equal
 * only when both strings match.
 */
package app.room.model

class JoinRoomModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("password")
    private val password: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinRoomModel) return false

        if (id != other.id) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Computes 31 times the id hash plus the password hash, wrapping in Int on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("JoinRoomModel(id=")
            append(id)
            append(", password=")
            append(password)
            append(')')
        }
    }

}
