/*
 * Carries a room id, round number, time and penalty under the JSON keys shown, and compares and
 * hashes instances by all four fields.
 */
package app.room.model

class ConfirmTimeModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("round")
    private val round: Int,
    @com.google.gson.annotations.SerializedName("time")
    private val time: Long,
    @com.google.gson.annotations.SerializedName("penalty")
    private val penalty: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmTimeModel) return false

        if (id != other.id) return false
        if (round != other.round) return false
        if (time != other.time) return false
        if (penalty != other.penalty) return false

        return true
    }

    /**
     * time is a Long, so it enters the hash through Long.hashCode, which mixes its high and low 32
     * bits. For example, an id whose hash is 0, round 2, time 0 and penalty 3 give
     * ((0*31+2)*31+0)*31+3 = 1925.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + round
        result = 31 * result + time.hashCode()
        result = 31 * result + penalty
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ConfirmTimeModel(id=")
            append(id)
            append(", round=")
            append(round)
            append(", time=")
            append(time)
            append(", penalty=")
            append(penalty)
            append(')')
        }
    }

}
