/*
 * Gson payload with a single Long sent under the key updated.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class GetSessionModel(
    @SerializedName("updated") val updated: Long
)
