/*
 * Holds one avatar string, which Gson maps to the key "avatar".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class ModifyAvatarModel(
        @SerializedName("avatar")
        val avatar: String)
