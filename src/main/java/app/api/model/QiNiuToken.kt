package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the token under qiniu_token; the property name mirrors the JSON key.
 */
data class QiNiuToken(
    @SerializedName("qiniu_token")
    val qiniu_token: String
)
