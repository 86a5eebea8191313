/*
 * Holds one timed result with its penalty and round, read by Gson through the SerializedName keys,
 * with value equality over all three fields.
 */
package app.message

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

class MessageRoomTimeModel : RemoteModel {
    @SerializedName("time")
    var time: Long = 0
        private set

    @SerializedName("penalty")
    var penalty: Int = 0
        private set

    @SerializedName("round")
    var round: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageRoomTimeModel) return false
        if (time != other.time) return false
        if (penalty != other.penalty) return false
        return round == other.round
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the two 32-bit halves together; for example time 1000, penalty 2,
        // round 3 gives 1000, then 31002, then 961065.
        var result = time.hashCode()
        result = 31 * result + penalty
        result = 31 * result + round.hashCode()
        return result
    }

    override fun toString(): String = "MessageRoomTimeModel(time=$time, penalty=$penalty, round=$round)"
}
