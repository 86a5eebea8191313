/*
 * Gson model of an id plus a created time; limit defaults to 20 when built in Kotlin.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class IdCreatedModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("created")
    val created: Long,
    @SerializedName("limit")
    val limit: Long = 20L,
)
