/*
 * Groups a competition_id and item with avg, created and limit long values, all non-null, for Gson
 * to map under those JSON keys.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class GetCompetitionRankingModel (
    @SerializedName("competition_id")
    val competitionId: String,

    @SerializedName("item")
    val item: String,

    @SerializedName("avg")
    val avg: Long,

    @SerializedName("created")
    val created: Long,

    @SerializedName("limit")
    val limit: Long
)
