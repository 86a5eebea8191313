/*
 * Gson-mapped solve tag sent as a created sync item; only name, color and remark can be edited
 * after parsing.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class SyncCreatedSolveTagModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") var name: String,
    @SerializedName("color") var color: Long,
    @SerializedName("remark") var remark: String,
    @SerializedName("version") val version: Int,
    @SerializedName("updated") val updated: Long,
    @SerializedName("created") val created: Long,
) : SyncCreatedItem
