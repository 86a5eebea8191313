/*
 * Update form of a solve tag: the created tag's fields minus created and updated, sent via
 * SyncUpdatedItem.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class SyncUpdateSolveTagModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") var name: String,
    @SerializedName("color") var color: Long,
    @SerializedName("remark") var remark: String,
    @SerializedName("version") val version: Int
) : SyncUpdatedItem
