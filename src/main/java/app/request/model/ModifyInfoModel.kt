package app.request.model

import com.google.gson.annotations.SerializedName

/**
 * 修改用户信息
 */
data class ModifyInfoModel(
        @SerializedName("username")
        val username: String?,
        @SerializedName("signature")
        val signature: String?
)
