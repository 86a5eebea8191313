/*
 * Gson model wrapping a list of id strings under the JSON key "ids".
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class IdListModel(
    @SerializedName("ids")
    val ids: List<String>
)
