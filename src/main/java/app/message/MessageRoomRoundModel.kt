/*
 * Holds a round number and its scramble, filled from JSON by Gson; the private setters leave
 * Gson's field reflection as the only writer.
 */
package app.message

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

class MessageRoomRoundModel : RemoteModel {
    @SerializedName("round")
    var round: Int = 0
        private set

    @SerializedName("scramble")
    lateinit var scramble: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageRoomRoundModel) return false
        if (round != other.round) return false
        // scramble is lateinit, so comparing, hashing or printing an instance Gson never filled
        // throws.
        if (scramble != other.scramble) return false
        return true
    }

    override fun hashCode(): Int {
        var result = round.hashCode()
        result = 31 * result + scramble.hashCode()
        return result
    }

    override fun toString(): String = "MessageRoomRoundModel(round=$round, scramble=$scramble)"
}
