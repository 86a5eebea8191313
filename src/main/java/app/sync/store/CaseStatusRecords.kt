package app.sync.store

import app.sync.model.SyncCreatedCaseStatusModel
import app.sync.model.SyncUpdatedCaseStatusModel

/**
 * The case-status store's records under the names its fields have there: the row's sid is the
 * record id, its deleted flag is sent as deleted, and the store's sync type as version.
 */
fun SyncCreatedCaseStatusModel(
    version: String, selected: String, favorite: Boolean, setId: String, sessionId: String, progress: Int,
    remark: String, active: Boolean, type: Int, updated: Long, created: Long
) = SyncCreatedCaseStatusModel(
    id = version, selected = selected, favorite = favorite, set_id = setId, session_id = sessionId, progress = progress,
    remark = remark, deleted = active, version = type, updated = updated, created = created
)

/** The update record: the row's sid, selected and progress, with the store's sync type as version. */
fun SyncUpdatedCaseStatusModel(version: String, selected: String, progress: Int, type: Int) =
    SyncUpdatedCaseStatusModel(id = version, selected = selected, progress = progress, version = type)
