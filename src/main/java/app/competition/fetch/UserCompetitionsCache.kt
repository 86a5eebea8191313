/*
 * Loads the current account's competitions in a window around a given time. The window starts one
 * calendar month before that time and ends two months after the start. The cache key joins the
 * user id with both bounds. Errors are shown through ErrorToastConsumer and replaced by an empty
 * list.
 */
package app.competition.fetch

import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.competition.GetUserCompetitionListByStartEndModel
import app.competition.model.UserCompetitionItem
import app.core.toListData
import app.competition.fetch.ErrorToastConsumer.INSTANCE as ErrorToastConsumer
import app.events.KeyedValue
import app.list.ListWrapper
import app.list.model2.BaseRequest
import io.reactivex.Observable
import java.util.Calendar

// Covers one month before to one month after the given time
class UserCompetitionsCache(time: Long) : BaseRequest<UserCompetitionItem>(KeyedValue<UserCompetitionItem>(
        "user_competitions",
        "${AccountManager.getUserId() ?: ""}+${period(time, -1)}+${period(period(time, -1), 2)}",
        UserCompetitionItem::class.java
)) {

    /**
     * For a time on day 15 of a month, from falls on day 15 of the previous month and to on day 15
     * of the following month. The cache key repeats the same computation.
     */
    private val from = period(time, -1)
    private val to = period(from, 2)

    init {
        order = 3
    }

    override fun action2(): Observable<ListWrapper<UserCompetitionItem>> {
        val username = AccountManager.getUserId()
        // Without a user id, the API is not called and the result is one empty page with a null
        // cursor.
        return if (username != null) {
            ApiProvider.apiService.listCompetitionUsersByPeriod(GetUserCompetitionListByStartEndModel(username, from, to))
                    .toListData()
        } else {
            Observable.just(ListWrapper(emptyList(), null))
        }
    }

    /**
     * After the toast, the error is swallowed, so subscribers get an empty list rather than a
     * failure.
     */
    override fun request() = super.request()
            .doOnError(ErrorToastConsumer)
            .onErrorResumeNext(Observable.just(emptyList()))

    companion object {
        // Calendar.add shifts by whole months in the default time zone. If the target month is
        // shorter, the day is clamped, so day 31 becomes day 30.
        private fun period(period: Long, amount: Int): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = period
            calendar.add(Calendar.MONTH, amount)
            return calendar.timeInMillis
        }
    }
}
