package app.comment2

import app.core.AppConfig
import com.google.gson.annotations.SerializedName

/**
 * Building this throws NullPointerException through the username default if AppConfig.storage is
 * null.
 */
data class LikePostModel(
    @SerializedName("post_user_id") private val post_user_id: String,
    @SerializedName("post_id") private val post_id: String,
    @SerializedName("username") private val username: String = AppConfig.storage!!.username
)
