/*
 * Pages through one user's competitions, cached under "user_competitions" with that user id as
 * key. Each request sends the created time of the last loaded entry as its cursor, or the current
 * time for the first page.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.api.competition.GetUserCompetitionListModel
import app.competition.model.UserCompetitionItem
import app.core.toListData
import app.events.KeyedValue
import app.list.model2.BaseRequest

class UserCompetitionCache(private val userId: String) : BaseRequest<UserCompetitionItem>(KeyedValue<UserCompetitionItem>(
        "user_competitions",
        userId,
        UserCompetitionItem::class.java)
) {

    override fun action2() = ApiProvider.apiService.listCompetitionUsers(GetUserCompetitionListModel(userId, last?.created ?: System.currentTimeMillis()))
            .toListData()
}
