/*
 * Holds a room id and a scramble string under Gson keys. equals, hashCode and toString each use
 * exactly these two fields.
 */
package app.room.model

class NextRoundModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("scramble")
    private var scramble: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextRoundModel) return false

        if (id != other.id) return false
        if (scramble != other.scramble) return false

        return true
    }

    /**
     * scramble is a var, so the hash reflects its value at the time of the call.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + scramble.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("NextRoundModel(id=")
            append(id)
            append(", scramble=")
            append(scramble)
            append(')')
        }
    }

}
