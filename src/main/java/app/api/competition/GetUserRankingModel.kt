/*
 * Identifies a competition item by competition_id and item, both non-null JSON strings.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class GetUserRankingModel (
    @SerializedName("competition_id")
    val competitionId: String,

    @SerializedName("item")
    val item: String
)
