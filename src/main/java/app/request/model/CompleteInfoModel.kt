/*
 * Carries avatar, username and language together in one object, with JSON keys that match the
 * property names.
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class CompleteInfoModel(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("language")
        val language: String
)
