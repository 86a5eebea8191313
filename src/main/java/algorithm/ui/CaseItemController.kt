package algorithm.ui

import app.algorithm.ui.EditAlgorithmViewModel
import app.algorithm.ui.ItemEditAlgorithmModel
import app.core.toObservable
import app.events.AddAlgorithmsSuccess
import app.events.AlgorithmDeleted
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel
import app.mvi.list.SetData
import app.mvi.list.UnitResult
import app.sync.store.AlgorithmCaseSyncer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import lib.app.main.ext.getCaseDataSid
import lib.main.common.notation.AlgorithmSequence

/**
 * The store of the algorithm editor's list: the live algorithms of case [caseId] of a set of
 * [puzzle], the one the case's status selects checked. The list is read again when an algorithm
 * is added to the case or deleted from it; the row checked last stays checked.
 */
class CaseItemController(@JvmField val caseId: String, @JvmField val puzzle: Int) : RecyclerViewModel() {

    /** The case's id, as the editor reads it. */
    val id: String
        get() = caseId

    override fun loadData(refresh: Boolean): Observable<Mutation> =
        Observable.fromCallable { SetData(loadItems()) as Mutation }.subscribeOn(Schedulers.io())

    private fun loadItems(): List<ItemHolder<out Model>> {
        val case = AlgorithmCaseSyncer.findUniqueCase(caseId) ?: return emptyList()
        val checked = currentModel().items.map { it.currentModel() }
            .filterIsInstance<ItemEditAlgorithmModel>().firstOrNull { it.selected }?.id
        val selected = checked ?: case.getCaseDataSid()
        return AlgorithmCaseSyncer.findDataByCase(caseId, null).filter { !it.deleted }.map {
            EditAlgorithmViewModel(ItemEditAlgorithmModel(it.sid, puzzle, caseId, case.serialization,
                it.serialization, AlgorithmSequence.parse(it.serialization).toSpannedString(),
                it.sid == selected, it.allowDelete))
        }
    }

    override fun onEvents(event: Observable<Event>): Observable<Event> = Observable.merge(
        event,
        AddAlgorithmsSuccess::class.java.toObservable().filter { it.caseId == caseId }.map { UnitResult as Event },
        AlgorithmDeleted::class.java.toObservable().filter { it.caseId == caseId }.map { UnitResult as Event }
    )

    companion object {
        /** The flag the Java listeners of this store read; no flag set. */
        const val defaultIndex = 0
    }
}
