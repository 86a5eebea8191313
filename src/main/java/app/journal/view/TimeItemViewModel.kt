package app.journal.view

import app.core.any
import app.events.JournalUpdated
import app.events.RefreshSignal
import app.events.SetLongValue
import app.permission.just
import b.d.a.m
import b.d.p
import b.d.r
import b.d.s
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TimeItemViewModel(private val model : DayTimeModel) : m() {

    /**
     * RefreshSignal recomputes the duration from dateFlag on the computation scheduler; other
     * events go to the base class and emit nothing here.
     */
    override fun b(event : p) : Observable<s> = when {
        event is RefreshSignal ->
            (f() as DayTimeModel).dateFlag
                .just().observeOn(Schedulers.computation())
                .map(JournalCountMapper)
                .map(LongToDurationMapper)
        else -> {
            super.b(event)
            Observable.empty()
        }
    }

    override fun c(model: r, mutation: s): r {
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
    override fun d(events : Observable<p>) : Observable<p> =
        events.mergeWith(
            any(JournalUpdated::class.java)
                .filter(SameIdPredicate(this))
                .map(EmptyResultMapper))

    override fun g() : r = model

    companion object {
        const val VIEW_TYPE = 0
    }
}
