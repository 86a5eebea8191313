/*
 * Pairs an integer code with an integer platform under keys code and platform.
 */
package app.api.version

import com.google.gson.annotations.SerializedName

data class GetVersionModel (
    @SerializedName("code")
    val code: Int,

    @SerializedName("platform")
    val platform: Int
)
