/*
 * Gson-mapped session record that SyncDataModel can carry in its created list through
 * SyncCreatedItem. Every field except id is var, so a parsed session can be edited while its id
 * stays fixed.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from property names: training_type fills training and session_description
 * fills description.
 */
data class SyncCreatedSessionModel(
    @SerializedName("id") override val id: String,
    @SerializedName("title") var title: String,
    @SerializedName("puzzle") var puzzle: Int,
    @SerializedName("training_type") var training: Int,
    @SerializedName("playground") var playground: Boolean,
    @SerializedName("deleted") var deleted: Boolean,
    @SerializedName("algorithm_session_id") var algorithmSessionId: String,
    @SerializedName("session_description") var description: String,
    @SerializedName("cases") var cases: List<String>,
    @SerializedName("platform") var platform: Int,
    @SerializedName("created") var created: Long,
    @SerializedName("updated") var updated: Long,
    @SerializedName("version") var version: Int,
    @SerializedName("extra") var extra: String,
    @SerializedName("competitions") var competitions: List<String>
) : SyncCreatedItem
