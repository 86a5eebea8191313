/*
 * Groups one sync batch: created and updated records, deleted ids as plain strings, and a time
 * Long.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class SyncDataModel(
    @SerializedName("created") val created: List<SyncCreatedItem>,
    @SerializedName("updated") val updated: List<SyncUpdatedItem>,
    @SerializedName("deleted") val deleted: List<String>,
    @SerializedName("time") val time: Long
)
