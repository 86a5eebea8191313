/*
 * Holds one Long under key updated, the same shape as GetSessionModel.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class GetSolveModel(
    @SerializedName("updated") val updated: Long
)
