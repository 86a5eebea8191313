/*
 * Carries a competition_id and item pair as read-only strings for JSON mapping.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

data class JoinCompetitionRequestModel (
    @SerializedName("competition_id")
    val competitionId: String,

    @SerializedName("item")
    val item: String
)
