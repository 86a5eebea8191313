/*
 * Holds the journal map for the calendar row, starting empty. transformMutation merges the item's
 * own mutations with those JournalPresenceMapper builds from Defaults events, subscribed on the
 * computation scheduler, and with those JustMapper builds from MarkerSingleton events. reduce
 * stores the data of each UpdateJournal.
 */
package app.journal.view

import app.core.any
import app.events.Defaults
import app.events.MarkerSingleton
import app.events.UpdateJournal
import app.mvi.list.ItemHolder
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class JournalListViewModel : ItemHolder<ItemJournalModel>() {

    private val initialModel = ItemJournalModel(emptyMap())

    /**
     * Returns the same instance it changed, so one model object is shared across emissions.
     */
    override fun reduce(currentModel : ItemJournalModel, mutation : Mutation) : ItemJournalModel {
        val model = currentModel as ItemJournalModel
        if (mutation is UpdateJournal) {
            model.journal = mutation.data
        }
        return model
    }

    override fun transformMutation(mutation : Observable<Mutation>) : Observable<Mutation> {
        return mutation.mergeWith(
            any(Defaults::class.java).flatMap { JournalPresenceMapper(this).apply(it) as Observable<Mutation> }
                .subscribeOn(Schedulers.computation())
        ).mergeWith(
            any(MarkerSingleton::class.java).flatMap { JustMapper.INSTANCE.apply(it) as Observable<Mutation> }
        )
    }

    override fun initialModel() : ItemJournalModel = initialModel

    companion object {
        const val VIEW_TYPE = 0
    }
}
