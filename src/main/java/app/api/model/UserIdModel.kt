/*
 * Gson model carrying userId, serialized under the snake_case JSON key "user_id".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UserIdModel(
    @SerializedName("user_id")
    val userId: String
)
