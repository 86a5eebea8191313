/*
 * Gson model of an updated time value; limit defaults to 20 when built in Kotlin.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UpdatedModel(
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("limit")
    val limit: Long = 20L,
)
