/*
 * Pairs a room id with a round number under the Gson keys id and round, with equality and hashing
 * over both.
 */
package app.room.model

class StartTimingModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("round")
    private val round: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartTimingModel) return false

        if (id != other.id) return false
        if (round != other.round) return false

        return true
    }

    /**
     * The round is added in directly, so the same id with rounds 1 and 2 yields hashes exactly 1
     * apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + round
        return result
    }

    override fun toString(): String {
        return buildString {
            append("StartTimingModel(id=")
            append(id)
            append(", round=")
            append(round)
            append(')')
        }
    }

}
