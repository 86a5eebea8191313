/*
 * Gson model holding a single header string under the JSON key "header".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class HeaderModel(
    @SerializedName("header")
    val header: String
)
