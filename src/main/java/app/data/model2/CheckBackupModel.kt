/*
 * Carries a platform number and a flag string under the JSON keys platform and flag, compared by
 * value rather than by identity.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class CheckBackupModel(
    @SerializedName("platform") var platform: Int,
    @SerializedName("flag") var flag: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBackupModel) return false

        if (platform != other.platform) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform
        // Folds flag in with multiplier 31, so platform 2 with flag hash h gives 62 + h.
        result = 31 * result + flag.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckBackupModel(platform=$platform, flag=$flag)"
    }
}
