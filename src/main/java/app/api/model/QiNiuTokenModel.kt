package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the token under qiniu_token; callers read it as qiniuToken.
 */
data class QiNiuTokenModel(
    @SerializedName("qiniu_token")
    val qiniuToken: String
)
