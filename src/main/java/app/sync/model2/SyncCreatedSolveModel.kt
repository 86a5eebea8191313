/*
 * Gson-mapped solve record that SyncDataModel can carry as a created item through SyncCreatedItem.
 * Only id is var, so the id can be reassigned after parsing while every other field keeps its
 * parsed value.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys map to camelCase properties, for example session_id to sessionId and is_archive
 * to isArchive.
 */
data class SyncCreatedSolveModel(
    @SerializedName("id") override var id: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("time") val time: Long,
    @SerializedName("scramble") val scramble: String,
    @SerializedName("penalty") val penalty: Int,
    @SerializedName("source") val source: Int,
    @SerializedName("algorithm_case_id") val algorithmCaseId: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("extra") val extra: String,
    @SerializedName("location_tag") val locationTag: String,
    @SerializedName("is_archive") val isArchive: Boolean,
    @SerializedName("version") val version: Int,
    @SerializedName("created") val created: Long,
    @SerializedName("updated") val updated: Long,
) : SyncCreatedItem
