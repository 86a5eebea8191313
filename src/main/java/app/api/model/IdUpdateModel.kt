/*
 * Gson model of an id, an updated time and a contain_deleted flag, each under its own snake_case
 * key.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class IdUpdateModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("contain_deleted")
    val contain_deleted: Boolean,
)
