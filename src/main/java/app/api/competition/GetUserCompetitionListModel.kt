/*
 * Pairs a user_id string with a created long, both non-null, under matching keys.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class GetUserCompetitionListModel (
    @SerializedName("user_id")
    val user_id: String,

    @SerializedName("created")
    val created: Long
)
