/*
 * Gson model holding a single title string under the JSON key "title".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TitleModel(
    @SerializedName("title")
    val title: String
)
