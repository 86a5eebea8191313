package app.algorithm.request

import app.sync.model.AddAlgorithmModel
import app.sync.model.UpdateAlgorithmModel
import app.sync.store.AlgorithmDataSyncer
import app.upload.Uploader
import com.milerix.app.box.AlgorithmData
import common.core.id.IdHelper
import io.reactivex.Observable

/**
 * Uploads a published set's file (its JSON text) to the file cloud under a new key; emits the key,
 * which Uploader.download reads it back by.
 */
fun Uploader.uploadData(json: String): Observable<String> =
    upload("algorithm_session/${IdHelper.Release.id}.json", json.toByteArray(Charsets.UTF_8))

/** An algorithm added to a set, as the publish request sends it (the same record the sync sends). */
fun AlgorithmData.toAddData(): AddAlgorithmModel = AlgorithmDataSyncer.toSyncRecord(this) as AddAlgorithmModel

/** An algorithm changed in a set, as the publish request sends it; its deleted flag carries removals. */
fun AlgorithmData.toUpdateData(): UpdateAlgorithmModel = UpdateAlgorithmModel(sid, 0, deleted)
