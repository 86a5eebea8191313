/*
 * Gson model of an id plus an updated time; limit defaults to 20 when built in Kotlin.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class IdUpdatedModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("limit")
    val limit: Long = 20L,
)
