/*
 * Names a user_id with start and end long values under matching JSON keys.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class GetUserCompetitionListByStartEndModel (
    @SerializedName("user_id")
    val user_id: String,

    @SerializedName("start")
    val start: Long,

    @SerializedName("end")
    val end: Long
)
