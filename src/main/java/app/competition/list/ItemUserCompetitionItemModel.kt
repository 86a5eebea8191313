/*
 * Data class for one item row with item, times and average, plus a mutable share list.
 */
package app.competition.list

import app.model.competition.CompetitionItem2

data class ItemUserCompetitionItemModel(
    val item: String,
    val times: String,
    val avg: Long,
    var share: List<CompetitionItem2>
)
