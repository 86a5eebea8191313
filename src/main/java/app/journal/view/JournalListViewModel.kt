package app.journal.view

import app.core.any
import app.events.Defaults
import app.events.MarkerSingleton
import app.events.UpdateJournal
import b.d.a.m
import b.d.r
import b.d.s
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class JournalListViewModel : m() {

    /**
     * The same instance is returned by g and mutated in place by c.
     */
    private val initialModel = ItemJournalModel(emptyMap())

    override fun c(currentModel: r, mutation: s): r {
        val model = currentModel as ItemJournalModel
        if (mutation is UpdateJournal) {
            model.journal = mutation.journal
        }
        return model
    }

    override fun e(mutations: Observable<s>): Observable<s> {
        // Defaults events map to journal data on the computation scheduler; MarkerSingleton events
        // go through JustMapper.
        return mutations.mergeWith(
            any(Defaults::class.java).flatMap(JournalPresenceMapper(this))
                .subscribeOn(Schedulers.computation())
        ).mergeWith(
            any(MarkerSingleton::class.java).flatMap(JustMapper)
        )
    }

    override fun g(): r = initialModel

    companion object {
        const val VIEW_TYPE = 0
    }
}
