/*
 * Gson model carrying a single id string under the JSON key "id".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class IdModel(
    @SerializedName("id")
    val id: String
)
