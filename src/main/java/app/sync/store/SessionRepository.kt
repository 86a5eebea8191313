/*
 * Stores practice sessions in the current user's ObjectBox store and connects them to the session
 * sync endpoint. Lookups skip soft-deleted rows through the deleted flag, while getLastSyncTime
 * looks at any row with status 100. During sync, buildSyncRequest attaches the last sync time,
 * requestSync posts the model, and sendSync saves each response's time into the SessionUpdated
 * preference for later requests to reuse. Server data enters entities through applyEntity for
 * model objects and applyUpdate for positional rows, and both replace a zero training type with
 * the puzzle.
 */
package app.sync.store

import app.algorithm.sync.AccountManager
import app.api.ApiProvider
import app.api.model.SyncModel
import app.box.entity.SessionInfo
import app.box.entity.StoreManager
import app.core.asBoolean
import app.core.asInt
import app.core.asLong
import app.core.asString
import app.solve.model.SessionModel
import app.core.data.model.puzzle.PuzzleItems
import app.events.Setting as PrefsKey
import app.sync.model2.SyncCreatedSessionModel
import app.sync.model2.SyncCreatedItem
import app.sync.model2.SyncDataModel
import app.sync.model2.SyncUpdatedItem
import app.sync.model2.SyncUpdatedSessionModel
import com.milerix.app.box.Session
import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

/**
 * 练习 Session 的数据仓库
 */
object SessionRepository : SyncEntityHandler<Session, SessionModel> {

    override val sid: Property<Session>
        get() = SessionInfo.sid

    override val status: Property<Session>
        get() = SessionInfo.status

    val UPDATED_PROPERTY: Property<Session>
        get() = SessionInfo.updated

    override val retryCount: Int get() = 1

    override fun prepare(): Boolean = false

    override val syncType: Int
        get() = 1

    override fun create() = Session()

    fun findByPuzzle(puzzle: Int): List<Session> {
        val query = box.query {
            equal(SessionInfo.deleted, false)
            equal(SessionInfo.puzzle, puzzle.toLong())
        }
        return query.find()
    }

    fun findByHash(item: String): Session? {
        val query = box.query {
            equal(SessionInfo.deleted, false)
            // Puzzle is derived from the hash, and the hash must also appear among competitions.
            equal(SessionInfo.puzzle, PuzzleItems.toPuzzle(item).toLong())
            contains(SessionInfo.competitions, item)
        }
        return query.findFirst()
    }

    fun findAll(): List<Session> {
        val query = box.query {
            equal(SessionInfo.deleted, false)
            order(SessionInfo.created)
        }
        return query.find()
    }

    /**
     * Matches on sid and excludes soft-deleted sessions, so a deleted session yields null.
     */
    override operator fun get(id: String): Session? {
        val query = box.query {
            equal(SessionInfo.sid, id)
            equal(SessionInfo.deleted, false)
        }
        return query.findFirst()
    }

    fun getLastSyncTime(): Long {
        // Reads the saved time as any Number, so both Int and Long stored values convert.
        var updated = (PrefsKey.SessionUpdated.getValue() as Number).toLong()
        if (updated <= 0) {
            // 没有保存的时间时，取 status 为 100 的记录中最新的 updated
            val query = box.query {
                equal(status, 100)
                order(UPDATED_PROPERTY, QueryBuilder.DESCENDING)
            }
            // With no status-100 record either, the result stays 0.
            updated = query.findFirst()?.updated ?: 0
        }
        return updated
    }

    /**
     * Evaluated on every access, so each query goes to the store opened for whichever user ID
     * AccountManager reports at that moment.
     */
    override val box: Box<Session>
        get() = StoreManager.open(AccountManager.userId, true).boxFor(Session::class.java)

    override fun toUpdatedRecord(data: Session): SyncUpdatedSessionModel = with(data) {
        // Only sid, title and competitions travel in an update record, with a fixed 1 as the last
        // argument.
        SyncUpdatedSessionModel(sid, title, competitions, 1)
    }

    override fun toSyncRecord(data: Session): SyncCreatedSessionModel = with(data) {
        // Cases are always sent as an empty list; the other fields come from the entity.
        SyncCreatedSessionModel(
            sid, title, puzzle, trainingType, playground, deleted, algorithmSessionId, remark,
            cases = listOf(), platform, created, updated, 1, extra, competitions
        )
    }

    override fun applyEntity(value: Session, data: SessionModel) {
        value.title = data.title
        value.puzzle = data.puzzle
        // A zero training type is replaced by the puzzle: training 0 with puzzle 3 gives 3, while
        // training 0 with puzzle 0 stays 0.
        value.trainingType = when { data.trainingType == 0 && value.puzzle != 0 -> value.puzzle; else -> data.trainingType }
        value.algorithmSessionId = data.algorithmSessionId
        value.created = data.created
        value.playground = data.playground
        value.platform = data.platform
        value.extra = data.extra
        value.competitions = data.competitions ?: listOf()
    }

    /**
     * 按下标从同步行数据中读取字段
     */
    @Suppress("UNCHECKED_CAST")
    override fun applyUpdate(
        value: Session,
        index: Int,
        updated: Long,
        id: String,
        deleted: Boolean,
        data: List<*>
    ) {
        // Fields are read from fixed row positions 4 to 15, skipping position 8; the deleted flag
        // and updated time come from the parameters instead.
        value.title = asString(data[4])
        value.deleted = deleted
        value.puzzle = asInt(data[5])
        value.trainingType = when { asInt(data[6]) == 0 && value.puzzle != 0 -> value.puzzle; else -> asInt(data[6]) }
        value.algorithmSessionId = asString(data[7])
        value.created = asLong(data[9])
        value.playground = asBoolean(data[10])
        value.extra = asString(data[11])
        value.platform = asInt(data[12])
        value.remark = asString(data[13])
        value.updated = updated
        // getOrNull plus a safe cast turns a missing or non-list position 14 into an empty list;
        // element types are not checked.
        value.competitions = data.getOrNull(14) as? List<String> ?: listOf()
        value.status = asInt(data[15])
    }

    override fun buildSyncRequest(
        created: List<SyncCreatedItem>,
        updated: List<SyncUpdatedItem>,
        deleted: List<String>
    ): SyncDataModel = SyncDataModel(created, updated, deleted, getLastSyncTime())

    override fun sendSync(
        model: SyncDataModel,
        syncList: List<Session>
    ): Observable<SyncModel<SessionModel>> = super.sendSync(model, syncList).doOnNext {
        // Saving the server time here makes the next getLastSyncTime call, and so the next
        // request, start from this response.
        PrefsKey.SessionUpdated.putValue(it.time)
    }

    override fun requestSync(model: SyncDataModel): Observable<SyncModel<SessionModel>> =
        ApiProvider.apiService.syncSessions(model)

    override fun isCached(): Boolean = false

    fun findByAlgorithmId(id: String): List<Session> {
        val query = box.query {
            equal(SessionInfo.deleted, false)
            equal(SessionInfo.algorithmSessionId, id)
        }
        return query.find()
    }

}
