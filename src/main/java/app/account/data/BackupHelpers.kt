package app.account.data

import app.box.entity.SessionInfo
import app.box.entity.VersionedRecord
import app.data.model2.DataUploadModel
import app.sync.store.SessionRepository
import com.milerix.app.box.Session
import io.objectbox.kotlin.query

/** A record counts as active while it is not deleted, as the backup counts it. */
internal val VersionedRecord.isActive: Boolean get() = !deleted

/** Every session of the account, deleted ones too, in creation order: a backup keeps them all. */
internal fun SessionRepository.getAll(): List<Session> = box.query { order(SessionInfo.created) }.find()

/** The backup's counts of records that are not active, sent in the upload's count fields. */
internal var DataUploadModel.inactiveSolveCount: Int
    get() = solveCount
    set(value) { solveCount = value }

internal var DataUploadModel.inactiveSessionCount: Int
    get() = sessionCount
    set(value) { sessionCount = value }

internal var DataUploadModel.inactiveTagCount: Int
    get() = tagCount
    set(value) { tagCount = value }
