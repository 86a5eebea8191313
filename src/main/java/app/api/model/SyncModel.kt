/*
 * Generic Gson model of a sync reply: created, updated, deleted and failed id lists under
 * snake_case keys, a Long time and a data list of T.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SyncModel<T>(
    @SerializedName("created_ids")
    val createdIds: List<String>,
    @SerializedName("updated_ids")
    val updatedIds: List<String>,
    @SerializedName("deleted_ids")
    val deletedIds: List<String>,
    @SerializedName("failed_ids")
    val failedIds: List<String>,
    @SerializedName("time")
    val time: Long,
    @SerializedName("data")
    val data: List<T>,
)
