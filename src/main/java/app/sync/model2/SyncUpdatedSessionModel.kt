/*
 * Describes a session for sync by id, title, competition list and version, and its id satisfies
 * SyncUpdatedItem. Every field except id is a var and can be reassigned after parsing.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class SyncUpdatedSessionModel(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("competitions")
        var competitions: List<String>,
        @SerializedName("version")
        var version: Int) : SyncUpdatedItem
