/*
 * Deletes a note by id only while no algorithm record refers to it. When no AlgorithmData has a
 * notes field equal to the id, every note row with that sid is removed and true is emitted.
 * Otherwise a failure toast is shown and false is emitted.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmNoteEntityInfo
import app.events.NoteAlgorithmDeleted
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmNote
import com.lastcube.app.R
import app.cube.model.ShowFailedToastAction
import app.core.just as toObservable
import app.core.dispatchUpdate
import app.core.string as res
import app.list.model2.CachedRequest
import kotlin.Any as Event
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable

internal class DeleteAlgorithmNotesRequest(private val id: String) : CachedRequest<Boolean>() {
    override fun action(): Observable<Boolean> {
        return if (AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmData>().query { equal(AlgorithmDataEntityInfo.notes, id) }.count() == 0L) {
            AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmNote>().let { box -> box.remove(*box.query { equal(AlgorithmNoteEntityInfo.sid, id) }.findIds()) }
            true.toObservable()
        } else {
            dispatchUpdate(ShowFailedToastAction(R.string.delete_failed_algorithm_contain_note.res))
            false.toObservable()
        }
    }

    /**
     * NoteAlgorithmDeleted is built only when action emitted true; a refused delete yields no
     * event.
     */
    override fun events(data: Boolean): List<Event> = if (data) listOf(NoteAlgorithmDeleted(id)) else emptyList()

}
