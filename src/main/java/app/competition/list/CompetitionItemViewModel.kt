/*
 * Turns one CompetitionRankingModel into a fixed CompetitionItemModel for a ranking list row. The
 * constructor decodes the (type, value) time pairs, formats them through SolveSummary's toString,
 * and decides whether sharing applies.
 */
package app.competition.list

import app.api.competition.CompetitionRankingModel
import app.events.ConfigHolder
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvvm.Model
import app.mvi.Mutation
import app.mvvm.adapter.ItemHolder

internal class CompetitionItemViewModel(competition: String, eventId: String, model: CompetitionRankingModel) : ItemHolder<Model>() {

    private val item: CompetitionItemModel

    init {
        val userId = model.userId
        val times = model.times
        val solves = ArrayList<SolveTime>()
        // times are stored as (type, value) pairs
        for (i in 0 until times.size step 2) {
            val type = times[i].toInt()
            val value = times[i + 1]
            solves.add(when (type) {
                0 -> SolveTime.TimeValue("", value)
                1 -> SolveTime.PlusTwoTime("", value)
                2 -> SolveTime.DnfTime("", value)
                else -> SolveTime.EmptyTime.EMPTY
            })
        }
        // Type codes 0, 1 and 2 become a plain, +2 and DNF time, and other codes become EMPTY
        // before formatting.
        val timesText = SolveSummary(solves).toString()
        val average = model.avg
        val share = model.share
        // Sharing shows only when the share list is non-null and non-empty and
        // ConfigHolder.isEnabledPrimary() returns true. A null list is stored as an empty list.
        val shouldShowReconstruction = share?.isNotEmpty() == true && ConfigHolder.isEnabledPrimary()
        item = CompetitionItemModel(competition, eventId, userId, timesText, average, shouldShowReconstruction, share ?: emptyList())
    }

    override fun initialModel(): Model {
        return item
    }

    /**
     * Every mutation returns the model unchanged, so the row's content is fixed once this view
     * model is built.
     */
    override fun reduce(model: Model, mutation: Mutation): Model = model
}
