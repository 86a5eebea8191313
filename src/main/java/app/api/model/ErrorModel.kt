/*
 * Gson model of an error reply: an integer code plus message text.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String
)
