/*
 * Keeps one journal day's DayState and loads its solve count. EmptyAction2 queries the store for
 * the day's undeleted solves and maps the lazy result through ListSizeMapper, and reduce copies
 * any SetIntValue into solves.
 */
package app.journal.view

import app.algorithm.sync.AccountManager
import app.box.entity.SolveInfo
import app.box.entity.StoreManager
import app.events.EmptyAction2
import app.events.SetIntValue
import app.mvi.list.ItemHolder
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import com.milerix.app.box.Journal
import com.milerix.app.box.Solve
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date

class DayJournalViewModel(model : Journal) : ItemHolder<DayState>() {

    private val initialModel : DayState

    init {
        // Built from the journal date but not used further.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, model.date / 10000)
            set(Calendar.MONTH, model.date % 10000 / 100 - 1)
            set(Calendar.DAY_OF_MONTH, model.date % 100)
        }
        // time is read as milliseconds and floored to whole seconds, with a minimum of 1: 500
        // gives 1, and 125000 gives 125.
        initialModel = DayState(model.date, Math.max(model.time.toInt() / 1000, 1))
    }

    override fun observe(event : Event) : Observable<Mutation> = when (event) {
        EmptyAction2 -> {
            // Midnight at the start of the stored date in the default time zone. date / 10000 is
            // the year, (date % 10000) / 100 minus 1 is Calendar's zero-based month, and date %
            // 100 is the day.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, (currentModel() as DayState).date / 10000)
                set(Calendar.MONTH, (currentModel() as DayState).date % 10000 / 100 - 1)
                set(Calendar.DAY_OF_MONTH, (currentModel() as DayState).date % 100)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val date = Date(calendar.timeInMillis)
            val builder = StoreManager.getStore(AccountManager.userId, true)
                .boxFor(Solve::class.java)
                .query()
            // The window spans one day from midnight: 24 * 60 * 60 * 1000 = 86,400,000 ms.
            builder.between(SolveInfo.created, date, Date(date.time + 24 * 60 * 60 * 1000))
            builder.equal(SolveInfo.deleted, false)
            // Observable.just takes an already computed value, so the query is built and findLazy
            // is called on the calling thread when observe runs, not at subscription.
            Observable.just(builder.build().findLazy())
                .map { ListSizeMapper.INSTANCE.apply(it) as Mutation }
        }
        else -> {
            super.observe(event)
            Observable.empty()
        }
    }

    override fun reduce(model : DayState, mutation : Mutation) : DayState {
        val day = model as DayState
        if (mutation is SetIntValue) {
            day.solves = mutation.value
        }
        return day
    }

    override fun initialModel() : DayState = initialModel

    companion object {
        const val VIEW_TYPE = 0
    }
}
