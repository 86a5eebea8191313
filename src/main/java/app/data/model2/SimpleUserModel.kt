package app.data.model2

import app.list.model.Identifiable
import com.google.gson.annotations.SerializedName

data class SimpleUserModel(
    @SerializedName("id") override val id: String,
    @SerializedName("username") var username: String,
    @SerializedName("avatar") var avatar: String,
    @SerializedName("verify_type") val verifyType: List<Int>,
    @SerializedName("is_vip") val isVip: Boolean,
    @SerializedName("vip_expire_time") val vipExpireTime: Long,
    @SerializedName("wca_id") val wcaId: String,
    @SerializedName("signature") var signature: String,
    @SerializedName("can_publish_algorithm") val canPublishAlgorithm: Boolean?,
) : Identifiable {
    /** The avatar address, under the name the upload task sets it by. */
    var avatarUrl: String
        get() = avatar
        set(value) { avatar = value }

    /**
     * This is true only with at least one verify type and a non-empty wcaId.
     */
    fun isComplete(): Boolean {
        return verifyType.isNotEmpty() && wcaId.length > 0
    }

    /**
     * vipExpireTime is compared with epoch milliseconds, so it must use that unit. An expiry equal
     * to now already counts as lapsed, and so does any expiry while isVip is false.
     */
    fun isVipActive() : Boolean {
        return isVip && vipExpireTime > System.currentTimeMillis()
    }

    /** The text a mention of this user inserts after its @ (the post editor keys mentions by username). */
    fun mentionName(): String = username

    // Labels follow the JSON field names
    override fun toString(): String {
        return "SimpleUserModel(id=$id, username=$username, avatar=$avatar, verify_type=$verifyType, is_vip=$isVip, vip_expire_time=$vipExpireTime, wca_id=$wcaId, signature=$signature, canPublishAlgorithm=$canPublishAlgorithm)"
    }
}
