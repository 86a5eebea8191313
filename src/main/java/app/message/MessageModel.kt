package app.message

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so non-null fields can still hold null when keys are missing; an
 * absent is_update reads false.
 */
data class MessageModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("conversation_id")
    val conversation_id: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("from_user_id")
    val from_user_id: String,
    @SerializedName("message_type")
    val type: Int,
    @SerializedName("created")
    val created: Long,
    @SerializedName("users")
    val users: List<String>,
    @SerializedName("data")
    val data: String,
    @SerializedName("is_update")
    val isUpdate: Boolean = false,
) : RemoteModel {

    /** The sender's user id. */
    val fromUserId: String get() = from_user_id

    /** The message type: 0 text, 10-14 room times, rounds and tips. */
    val messageType: Int get() = type

    /** The room (conversation) the message belongs to. */
    val roomId: String get() = conversation_id
}
