/*
 * Gson model pairing an id with a token string under the keys "id" and "token".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TokenModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("token")
    val token: String
)
