/*
 * Describes one solve for sync, and sessionId ties it to its session. It carries time, penalty,
 * remark, a list of tags, a single solutions string and a version. Its id satisfies
 * SyncUpdatedItem, and unlike the session model, every field is read-only.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class SyncUpdatedSolveModel(
        @SerializedName("id")
        override val id: String,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("time")
        val time: Long,
        @SerializedName("penalty")
        val penalty: Int,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("tags")
        val tags: List<String>,
        @SerializedName("solutions")
        val solutions: String,
        @SerializedName("version")
        val version: Int
) : SyncUpdatedItem
