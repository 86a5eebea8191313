/*
 * Pages journals from the local store, newest first. Each load takes up to 40 journals dated
 * before the last DayJournalViewModel already in the list. They are then expanded through
 * JournalListMapper.
 */
package app.journal

import app.box.entity.JournalEntityInfo
import app.box.entity.store
import app.extension.dateToInt
import app.journal.view.DayJournalViewModel
import app.recycler.Model
import app.recycler.Mutation
import app.recycler.list.ItemList
import app.recycler.list.PageSource
import com.milerix.app.box.Journal
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date

class JournalPageSource : PageSource() {

    override val pagingConfig: Model = ItemList(listOf(), true)

    override fun loadJournals(forUpdate: Boolean): Observable<Mutation> {
        val lastDate = (currentModel() as ItemList).items
            .filterIsInstance<DayJournalViewModel>()
            .lastOrNull()?.currentModel()?.date
            ?: Date(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis).dateToInt()

        val journals = store<Journal>().query {
            // The strict less means each page starts just below the last date already shown.
            less(JournalEntityInfo.date, lastDate.toLong())
            order(JournalEntityInfo.date, QueryBuilder.DESCENDING)
        }.find(0, 40)

        return Observable.just(journals)
            .flatMap(JournalListMapper(forUpdate))
    }

}
