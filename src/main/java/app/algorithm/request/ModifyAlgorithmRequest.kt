/*
 * Saves an edited algorithm onto an existing record and starts its sync. The sequence is
 * serialized in the given format, and the stream completes empty when the record is missing or the
 * serialization is unchanged. Otherwise the remark is checked against a 0–40 range before
 * AlgorithmDataUpdater writes the record.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmDataEntityInfo
import app.events.AlgorithmDataChanged
import app.events.InputRange
import app.events.Validator
import app.extension.syncItem as sync
import app.extension.findOrPut as update
import app.sync.store.AlgorithmDataSyncer
import com.milerix.app.box.AlgorithmData
import com.lastcube.app.R
import common.algorithm.AlgorithmSequence
import app.cube.model.Clock
import app.core.just
import app.core.getResString
import app.list.model2.CachedRequest
import framework.request.Event
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable

internal class ModifyAlgorithmRequest(
    private val id: String,
    private val caseId: String,
    val algorithm: AlgorithmSequence,
    val remark: String,
    val tags: List<String>,
    val notes: List<String>,
    private val format: Int
) : CachedRequest<Unit>() {

    override fun action(): Observable<Unit> {
        val old = AlgorithmDataSyncer[id]
        val serialize = algorithm.serialize(format)
        val box = AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmData>()
        // Only the serialization is compared, so an edit that changes just the remark, tags or
        // notes is not saved.
        return if (old == null || old.serialization == serialize) {
            Observable.empty()
        } else {
            // The display text is computed once here, and the updater stores it in the record's
            // algorithm field.
            val text = algorithm.text(format)
            Validator.check(remark, InputRange(getResString(R.string.remark), 0, 40), regex = 0).flatMap {
                // Writes the record `id`, then starts the sync without
                // waiting for it.
                val result = box.update(AlgorithmData(), AlgorithmDataEntityInfo.sid, id, AlgorithmDataUpdater(serialize, text, this))
                AlgorithmDataSyncer.sync(result).subscribe()
                Unit.just()
            }
        }
    }

    override fun events(data: Unit): List<Any> {
        return listOf(AlgorithmDataChanged(id, algorithm, caseId))
    }
}
