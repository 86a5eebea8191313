/*
 * Describes a version by code and platform, which both default to 0, plus code_value, description
 * and url strings that must be supplied.
 */
package app.api.version

import com.google.gson.annotations.SerializedName

data class VersionModel (
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("platform")
    var platform: Int = 0,

    @SerializedName("code_value")
    var code_value: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("url")
    var url: String
)
