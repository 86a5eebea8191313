/*
 * Gson model holding a single username string under the JSON key "username".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UsernameModel(
    @SerializedName("username")
    val username: String
)
