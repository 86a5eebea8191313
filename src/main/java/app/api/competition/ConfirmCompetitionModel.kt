/*
 * Carries one competition result for an item: times, an average, a best list and best_time,
 * seconds, the cube name sent as cube_name, and per-step timings.
 */
package app.api.competition

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and read-only, so callers must supply all of them.
 */
data class ConfirmCompetitionModel (
    @SerializedName("competition_id")
    val competitionId: String,

    @SerializedName("item")
    val item: String,

    @SerializedName("times")
    val times: List<Long>,

    @SerializedName("avg")
    val avg: Long,

    @SerializedName("best")
    val best: List<Long>,

    @SerializedName("best_time")
    val bestTime: Long,

    @SerializedName("seconds")
    val seconds: Int,

    @SerializedName("cube_name")
    val cube: String,

    @SerializedName("steps")
    val steps: List<CompetitionStepModel>
)
