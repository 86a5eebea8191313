/*
 * Gson model of a created time value; limit defaults to 20 when built in Kotlin.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class CreatedModel(
    @SerializedName("created")
    val created: Long,
    @SerializedName("limit")
    val limit: Long = 20L,
)
