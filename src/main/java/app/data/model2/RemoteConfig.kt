/*
 * Carries feature switches read from JSON: one required flag, one optional int and six optional
 * flags that are null when the JSON gives no value. Equality and hashing cover all eight fields
 * and treat null as a value of its own, distinct from false.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class RemoteConfig(
    @SerializedName("share_competition") val shareCompetition: Boolean,
    @SerializedName("use_cube") val useCube: Boolean?,
    @SerializedName("check_user_info") val checkUserInfo: Int? = null,
    @SerializedName("room") val room: Boolean?,
    @SerializedName("support_gan_timer") val supportGanTimer: Boolean?,
    @SerializedName("support_export") val supportExport: Boolean?,
    @SerializedName("video") val video: Boolean?,
    @SerializedName("support_youtube") val youtubeVideo: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfig) return false

        if (shareCompetition != other.shareCompetition) return false
        // The nullable flags compare with ==, so null equals only null, and a missing value never
        // matches false.
        if (useCube != other.useCube) return false
        if (checkUserInfo != other.checkUserInfo) return false
        if (room != other.room) return false
        if (supportGanTimer != other.supportGanTimer) return false
        if (supportExport != other.supportExport) return false
        if (video != other.video) return false
        if (youtubeVideo != other.youtubeVideo) return false

        return true
    }

    override fun hashCode(): Int {
        // The non-null flag hashes as 1 or 0
        var result = if (shareCompetition) 1 else 0
        // A null field adds 0, while a present Boolean adds its own hash (1231 for true, 1237 for
        // false), so null stays apart from false, as it does in equals.
        result = 31 * result + (useCube?.hashCode() ?: 0)
        result = 31 * result + (checkUserInfo?.hashCode() ?: 0)
        result = 31 * result + (room?.hashCode() ?: 0)
        result = 31 * result + (supportGanTimer?.hashCode() ?: 0)
        result = 31 * result + (supportExport?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (youtubeVideo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The first two labels use the JSON names, and the rest use the Kotlin property names.
        return "RemoteConfig(share_competition=$shareCompetition, use_cube=$useCube, checkUserInfo=$checkUserInfo, room=$room, supportGanTimer=$supportGanTimer, supportExport=$supportExport, video=$video, youtubeVideo=$youtubeVideo)"
    }

}
