/*
 * Model for a user's competition entry. The list and flag are mutable, and flag defaults to 0.
 */
package app.competition.list

import base.mvi.Model

data class ItemUserCompetitionModel(
    val userId: String,
    val competitionId: String,
    val title: String,
    var list: List<ItemUserCompetitionItemModel>,
    var flag: Int = 0
) : Model
