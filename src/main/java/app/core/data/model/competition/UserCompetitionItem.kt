package app.core.data.model.competition

import app.api.competition.CompetitionRankingModel
import app.list.model.CompetitionItem2
import com.google.gson.annotations.SerializedName

/**
 * One user's entry in a competition (competition/user and the user's competition lists): the
 * competition's title and period, the joined item names, and per item the submitted result.
 */
data class UserCompetitionItem(
    @SerializedName("id") val id: String,
    @SerializedName("competition_id") val competitionId: String?,
    @SerializedName("user_id") val userId: String,
    @SerializedName("title") val title: String,
    @SerializedName("start") val start: Long,
    @SerializedName("end") val end: Long,
    @SerializedName("created") val created: Long,
    @SerializedName("updated") val updated: Long,
    @SerializedName("items") val items: List<String>?,
    @SerializedName("results") val results: Map<String, CompetitionRankingModel>?
) {
    fun getName(): String = title

    /** When the competition starts, as the month journal reads it. */
    val startTime: Long? get() = start

    /** When the competition ends. */
    val endTime: Long? get() = end

    /** The same as [getTimes]: the (penalty, millis) pairs submitted for [item]. */
    fun getValues(item: String): List<Long>? = getTimes(item)

    /** The (penalty, millis) pairs submitted for [item], or null when it was not joined. */
    fun getTimes(item: String): List<Long>? = results?.get(item)?.times

    /** The same as [getTimes]: what was submitted for the event [item]. */
    fun getEventValues(item: String): List<Long>? = getTimes(item)

    fun getShares(item: String): List<CompetitionItem2>? = results?.get(item)?.share
}
