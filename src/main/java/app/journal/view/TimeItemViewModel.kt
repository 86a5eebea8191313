/*
 * Keeps one DayTimeModel and refreshes its time. On RefreshSignal, observe takes the model's
 * dateFlag through JournalCountMapper and LongToDurationMapper on the computation scheduler.
 * transformEvents also feeds in JournalUpdated events that pass SameIdPredicate, mapped by
 * EmptyResultMapper. reduce stores each SetLongValue into time.
 */
package app.journal.view

import app.core.any
import app.events.JournalUpdated
import app.events.RefreshSignal
import app.events.SetLongValue
import app.permission.just
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TimeItemViewModel(private val dayModel : DayTimeModel) : ItemHolder<Model>() {

    override fun observe(event : Event) : Observable<Mutation> = when {
        event is RefreshSignal ->
            (currentModel() as DayTimeModel).dateFlag
                .just().observeOn(Schedulers.computation())
                .map(JournalCountMapper.INSTANCE)
                .map(LongToDurationMapper.INSTANCE) as Observable<Mutation>
        else -> {
            super.observe(event)
            Observable.empty()
        }
    }

    /**
     * Mutates the DayTimeModel in place, converting the Long with toInt(), and returns the same
     * instance.
     */
    override fun reduce(model: Model, mutation: Mutation): Model {
        val dayTime = model as DayTimeModel
        if (mutation is SetLongValue) {
            dayTime.time = mutation.value.toInt()
        }
        return dayTime
    }

    override fun transformEvents(events : Observable<Event>) : Observable<Event> =
        events.mergeWith(
            any(JournalUpdated::class.java)
                .filter(SameIdPredicate(this))
                .map(EmptyResultMapper.INSTANCE) as Observable<Event>)

    override fun initialModel() : Model = dayModel

    companion object {
        const val VIEW_TYPE = 0
    }
}
