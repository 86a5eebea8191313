/*
 * Holds one user's competition ranking entry, with times, avg, best and created mapped by Gson
 * from their JSON keys.
 */
package app.api.competition

import app.list.model.CompetitionItem2
import com.google.gson.annotations.SerializedName

/**
 * The share field is the only nullable one and defaults to null.
 */
data class CompetitionRankingModel (
    @SerializedName("user_id")
    var userId: String,

    @SerializedName("times")
    var times: List<Long>,

    @SerializedName("avg")
    var avg: Long = 0,

    @SerializedName("best")
    var best: List<Long>,

    @SerializedName("created")
    var created: Long = 0,

    @SerializedName("share")
    var share: List<CompetitionItem2>? = null
)
