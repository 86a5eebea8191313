/*
 * Stores like actions in an ObjectBox box and connects them to the shared sync operations, passing
 * most list, payload and save work to extension helpers. A sync request carries a version
 * timestamp taken from the stored setting, or else from the newest status-100 record, and each
 * response's time is written back to that setting. Content ids in progress are kept in an
 * in-memory list: addContentIfAbsent claims an id, and deleteAndSync releases it and starts a full
 * sync. Local queries skip records whose deleted flag is set.
 */
package app.sync.store

import app.api.apiService
import app.api.model.SyncModel
import app.box.entity.StoreManager
import app.box.entity.DataRecord
import app.box.entity.LikeActionEntityInfo
import app.box.entity.SidHolder
import app.data.model2.UserLikeModel
import app.events.Setting
import app.extension.asSyncItem
import app.extension.buildSyncResult
import app.extension.isSyncEnabled
import app.extension.putSyncData
import app.extension.syncAll
import app.extension.syncList
import app.extension.syncModel2
import app.extension.syncOne
import app.extension.updateFromModel
import app.list.model.VersionedModel
import app.model.ContentItem
import app.model.RoundItem
import app.model.SessionItem
import app.model.SolveItem
import app.sync.model2.SyncCreatedItem
import app.sync.model2.SyncDataModel
import app.sync.model2.SyncUpdatedItem
import com.milerix.app.box.LikeAction
import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

object LikeSync : SyncOperations<LikeAction, UserLikeModel> {

    override val sid: Property<LikeAction> = LikeActionEntityInfo.sid
    private val updated: Property<LikeAction> = LikeActionEntityInfo.updated
    override val status: Property<LikeAction> = LikeActionEntityInfo.status

    /**
     * Looked up from the store on every access rather than cached, so it uses whatever
     * StoreManager.store holds at call time.
     */
    override val box: Box<LikeAction>
        get() = StoreManager.store.boxFor(LikeAction::class.java)

    override fun create(): LikeAction = LikeAction()

    override val syncType get() = 0

    override fun prepare(): Boolean {
        isSyncEnabled()
        return true
    }

    override val retryCount: Int
        get() = priority

    override fun syncItems(
        list: List<LikeAction>, force: Boolean, l: ((List<LikeAction>) -> Unit)?
    ): Observable<List<LikeAction>> = syncList(list, force, l)

    override fun buildSyncPayload(
        list: List<LikeAction>, force: Boolean
    ): SyncPayload<LikeAction> = buildSyncResult(list, force)

    /**
     * Calls deleteAndSync on the model's content id first, which releases that id and starts a
     * sync, then copies the model's user, content, type and status fields onto the entity.
     */
    override fun applyEntity(
        entity: LikeAction, model: UserLikeModel
    ) {
        val data = entity as LikeAction
        val model1 = model as UserLikeModel
        deleteAndSync(model1.contentId)
        data.apply {
            from = model1.fromUserId
            to = model1.toUserId
            content = model1.contentId
            type = model1.type
            likeStatus = model1.status
        }
    }

    override fun toResult(
        model: UserLikeModel
    ): ContentItem<LikeAction> = updateFromModel(model)

    override fun toSyncRecord(
        data: LikeAction
    ): SyncCreatedItem {
        TODO("Not yet implemented")
    }

    override fun toUpdatedRecord(
        data: LikeAction
    ): SyncUpdatedItem {
        TODO("Not yet implemented")
    }

    override fun put(o: LikeAction) {
        putSyncData(o as LikeAction)
    }

    private val pendingContents = mutableListOf<String>()

    /**
     * Returns true only when the id was absent and has now been added, so a second claim on the
     * same id returns false until deleteAndSync removes it.
     */
    fun addContentIfAbsent(content: String): Boolean {
        if (pendingContents.contains(content)) {
            return false
        }
        pendingContents.add(content)
        return true
    }

    /**
     * Reads the first non-deleted record for the content; status 1 counts as liked, and any other
     * status or no record gives false.
     */
    fun isLiked(contentId: String): Boolean {
        val result = box.query().run {
            equal(LikeActionEntityInfo.content, contentId)
            equal(LikeActionEntityInfo.deleted, false)
            build().run {
                findFirst()
            }
        }
        return result?.likeStatus == 1
    }

    fun deleteByContent(content: String) {
        val result = box.query().run {
            equal(LikeActionEntityInfo.content, content)
            equal(LikeActionEntityInfo.deleted, false)
            build().run {
                find()
            }
        }
        // Only status-1 records are soft-deleted by setting the flag and saving through put, so
        // they stay in the box but drop out of these deleted == false queries.
        result.filter { it.likeStatus == 1 }.forEach { like ->
            like.deleted = true
            put(like)
        }
    }

    override fun track(track: ContentItem<LikeAction>): ContentItem<LikeAction> {
        asSyncItem(track)
        // Solve and session items whose data has like status -1 are saved through putSyncData and
        // rewrapped as a RoundItem; every other item comes back unchanged.
        return when (track) {
            is SolveItem -> {
                if ((track.data as LikeAction).likeStatus == -1) {
                    putSyncData(track.data as LikeAction)
                    RoundItem(track.data as LikeAction)
                } else track
            }

            is SessionItem -> {
                if ((track.data as LikeAction).likeStatus == -1) {
                    putSyncData(track.data as LikeAction)
                    RoundItem(track.data as LikeAction)
                } else track
            }

            else -> track

        }
    }

    override fun saveItem(item: LikeAction, l: ((LikeAction) -> Unit)?): Observable<LikeAction> =
        syncOne(item, l)


    override fun sendSync(
        model: SyncDataModel, list: List<LikeAction>
    ): Observable<SyncModel<UserLikeModel>> = syncModel2(model, list)

    override fun buildSyncRequest(
        created: List<SyncCreatedItem>,
        updated: List<SyncUpdatedItem>,
        deleted: List<String>
    ): SyncDataModel {
        // Without a stored timestamp, fall back to the most recently updated record with status 100.
        val version = with(Setting.UserLikeUpdated.getValue()) {
            // A positive stored value wins. Otherwise the query runs, for example stored 0 and
            // newest status-100 record updated 1500 gives version 1500, and with no such record
            // the version is 0.
            if (this > 0) {
                this
            } else box.query().run {
                equal(status, 100)
                order(this@LikeSync.updated, QueryBuilder.DESCENDING)
                build().run {
                    findFirst()?.updated ?: 0L
                }
            }
        }
        return SyncDataModel(emptyList(), emptyList(), emptyList(), version)
    }

    override fun requestSync(
        model: SyncDataModel
    ): Observable<SyncModel<UserLikeModel>> =
        apiService.syncLike(model)
            .doOnNext {
                // Each response's time becomes the stored version, so the next buildSyncRequest
                // sends it instead of querying the box.
                Setting.UserLikeUpdated.putValue(it.time)
            }

    override fun runSync(force: Boolean): Observable<Unit> = syncAll(force)

    /** The like and vote consumers' name for [deleteAndSync], once their request has ended. */
    fun removeContent(contentId: String) = deleteAndSync(contentId)

    fun deleteAndSync(contentId: String) {
        pendingContents.remove(contentId)
        syncAll().subscribe()
    }

    /**
     * ObjectBox's findUnique returns null when nothing matches and throws when more than one
     * non-deleted record shares the sid.
     */
    override fun get(id: String): LikeAction? = box.query().run {
        equal(LikeActionEntityInfo.sid, id)
        equal(LikeActionEntityInfo.deleted, false)
        build().findUnique()
    }

    private val priority = 6
}
