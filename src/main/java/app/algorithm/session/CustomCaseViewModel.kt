/*
 * Drives a recycler list for custom cases within one session. Construction writes the session id
 * into the shared CustomCaseManager, so a later instance overwrites it. User actions are merged
 * with app-wide save, delete, clear, dismiss and group-update events. Loading reads the algorithm
 * cache on a new thread, and GroupListMapper then turns it into state updates.
 */
package app.algorithm.session

import app.core.toObservable as classEvents
import app.events.ClearAction2
import app.events.CustomCaseDeleted
import app.events.CustomCaseGroupUpdated
import app.events.CustomGroupDeleted
import app.events.DismissSignal
import app.events.SaveCustomCase
import app.events.SaveCustomGroup
import app.mvi.CustomCaseActions
import app.mvi.StateUpdate
import app.mvi.list.RecyclerViewModel
import app.mvi.base.ItemList
import app.mvi.base.UnitResult
import app.session.remove.AlgorithmCacheLoader
import app.session.remove.CustomCaseManager
import app.algorithm.session.GroupListMapper as InitDataMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CustomCaseViewModel(sessionId: String, val shape: Int) : RecyclerViewModel() {

    init {
        CustomCaseManager.sessionId = sessionId
    }

    override fun initialModel(): ItemList = ItemList(listOf(), false, false)

    override fun transformEvents(event: Observable<CustomCaseActions>): Observable<CustomCaseActions> {
        // Each external event is mapped to the same UnitResult, so it only signals that something
        // changed and carries none of its content.
        val caseActions = Observable.merge(event, Observable.mergeArray(CustomCaseDeleted::class.java.classEvents(),
                SaveCustomCase::class.java.classEvents(),
                SaveCustomGroup::class.java.classEvents(),
                ClearAction2::class.java.classEvents(),
                CustomGroupDeleted::class.java.classEvents(),
                DismissSignal::class.java.classEvents(),
                CustomCaseGroupUpdated::class.java.classEvents()).map { UnitResult })
        return caseActions
    }

    override fun loadData(reload: Boolean): Observable<StateUpdate> {
        // Each load gets a fresh thread from Schedulers.newThread. The reload flag is not read
        // here.
        return Observable.just(Unit).observeOn(Schedulers.newThread()).map(AlgorithmCacheLoader.INSTANCE).flatMap(InitDataMapper(this))
    }
}
