/*
 * Carries a message for a room under the JSON keys shown: an id, a room id, a type code, text
 * content and a data string. roomId and messageType are mapped to room_id and message_type.
 */
package app.room.model

class SendRoomMessageModel(
    @com.google.gson.annotations.SerializedName("id")
    private val id: String,
    @com.google.gson.annotations.SerializedName("room_id")
    private val roomId: String,
    @com.google.gson.annotations.SerializedName("message_type")
    private val messageType: Int,
    @com.google.gson.annotations.SerializedName("content")
    private val content: String,
    @com.google.gson.annotations.SerializedName("data")
    private val data: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendRoomMessageModel) return false

        if (id != other.id) return false
        if (roomId != other.roomId) return false
        if (messageType != other.messageType) return false
        if (content != other.content) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Hashes the five fields in declaration order with the 31 multiplier. messageType is an Int
     * that is added in unchanged, so two messages whose type codes differ by 1, all else equal,
     * differ by 31*31 = 961 in hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + messageType
        result = 31 * result + content.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("SendRoomMessageModel(id=")
            append(id)
            append(", roomId=")
            append(roomId)
            append(", messageType=")
            append(messageType)
            append(", content=")
            append(content)
            append(", data=")
            append(data)
            append(')')
        }
    }

}
