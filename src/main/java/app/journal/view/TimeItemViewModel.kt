package app.journal.view

import app.core.any
import app.events.JournalUpdated
import app.events.RefreshSignal
import app.events.SetLongValue
import app.core.just
import app.mvi.list.ItemHolder
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TimeItemViewModel(private val model : DayTimeModel) : ItemHolder<DayTimeModel>() {

    /**
     * RefreshSignal recomputes the duration from dateFlag on the computation scheduler; other
     * events go to the base class and emit nothing here.
     */
    override fun observe(event : Event) : Observable<Mutation> = when {
        event is RefreshSignal ->
            (currentModel() as DayTimeModel).dateFlag
                .just().observeOn(Schedulers.computation())
                .map(JournalCountMapper)
                .map(LongToDurationMapper)
        else -> {
            super.observe(event)
            Observable.empty()
        }
    }

    override fun reduce(model : DayTimeModel, mutation : Mutation) : DayTimeModel {
        val dayTime = model as DayTimeModel
        if (mutation is SetLongValue) {
            // The Long is narrowed with toInt, so values outside Int range wrap.
            dayTime.time = mutation.value.toInt()
        }
        return dayTime
    }

    /**
     * Merges in JournalUpdated events that SameIdPredicate matches to this item.
     */
    override fun transformEvents(events : Observable<Event>) : Observable<Event> =
        events.mergeWith(
            any(JournalUpdated::class.java)
                .filter(SameIdPredicate(this))
                .map(EmptyResultMapper))

    override fun initialModel() : DayTimeModel = model

    companion object {
        const val VIEW_TYPE = 0
    }
}
