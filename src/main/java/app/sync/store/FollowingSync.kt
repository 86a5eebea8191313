package app.sync.store

import app.algorithm.sync.AccountManager
import app.box.entity.FollowingEntityInfo
import app.data.model2.UserFollowingModel
import app.extension.asSyncItem
import app.extension.buildSyncResult
import app.extension.isSyncEnabled
import app.extension.putSyncData
import app.extension.syncAll
import app.extension.syncModel2
import app.extension.syncList
import app.extension.syncOne
import app.extension.updateFromModel
import app.api.ApiProvider
import app.api.model.SyncModel
import app.events.Setting as PrefsKey
import app.sync.model2.SyncDataModel
import app.sync.model2.SyncUpdatedItem
import app.sync.model2.SyncCreatedItem
import app.model.ContentItem
import com.milerix.app.box.Following
import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

/**
 * Sync operations for follow links. The server time of each response is kept in
 * UserFollowingUpload.
 */
object FollowingSync : SyncOperations<Following, UserFollowingModel> {

    override fun getBox(): Box<Following> {
        return AccountManager.getStore().boxFor(Following::class.java)
    }


    val sidProperty: Property<Following> = FollowingEntityInfo.sid
    val updatedProperty: Property<Following> = FollowingEntityInfo.updated
    val statusProperty: Property<Following> = FollowingEntityInfo.status




    override fun applyUpdate(entity: Following, item: UserFollowingModel) {
        entity.from = item.userId
        entity.to = item.contentId
        entity.type = item.type
        entity.value = item.isFollowing
    }

    override fun toSyncModel(entity: Following): SyncUpdatedItem {
        TODO("Not yet implemented")
    }


    /**
     * Excludes deleted rows. findUnique throws if more than one row matches the sid.
     */
    override fun get(id:String) :Following? {
        val builder = getBox().query()
        builder.equal(FollowingEntityInfo.sid, id)
        builder.equal(FollowingEntityInfo.deleted, false)
        return builder.build().findUnique()
    }

    override fun getSid(): Property<Following> {
        return sidProperty
    }

    override fun getStatus(): Property<Following> {
        return statusProperty
    }

    override fun setSync(item: Following) {
        putSyncData(this, item)
    }


    override fun fromSyncItem(model: UserFollowingModel): ContentItem {

        return updateFromModel(this, model )
    }

    override fun prepare(): Boolean {
        isSyncEnabled(FollowingSync)
        return true
    }

    override fun runSync(fullSync: Boolean): Observable<Unit> {
        return syncAll(this, fullSync)
    }

    override fun buildSyncResult(
        local: List<Following>,
        fullSync: Boolean
    ): SyncPayload<Following> {
        return buildSyncResult(this, local, fullSync)
    }


    override fun create(): Following {
        return Following()
    }

    override fun toSyncItem(entity: Following): SyncCreatedItem {
        TODO("Not yet implemented")
    }

    override val syncFlags: Int
        get() = 0

    /**
     * The getter reads schedulePriority on each call, so it returns 7 even though that property is
     * declared further down.
     */
    override val retryCount: Int
        get() = schedulePriority




    override fun buildSyncRequest(
        created: List<Following>,
        updated: List<Following>,
        deleted: List<Following>
    ): SyncDataModel {
        // Server time saved by requestSync from the previous response.
        var lastUpdatedId = PrefsKey.UserFollowingUpload.get()

        // without a stored upload time, fall back to the most recently updated synced entry
        if (lastUpdatedId <= 0L) {
            // Only entries with status 100 are considered. If none exist, lastId becomes 0.
            val builder = getBox().query()
            builder.equal(statusProperty, 100L)
            builder.order(updatedProperty, QueryBuilder.DESCENDING)
            val videos = builder.build().findFirst()

            lastUpdatedId = if (videos == null) {
                0
            } else videos.updated
        }
        return SyncDataModel(
            emptyList(), emptyList(), emptyList(), lastId = lastUpdatedId
        )
    }


    override fun syncItems(list: List<Following>, asc: Boolean, callback: (Any?) -> Unit): Observable<Any> {
        return syncList(FollowingSync, list, asc, callback)
    }

    override fun sendSync(
        remoteItemModel: SyncDataModel,
        syncList: List<SyncUpdateItemModel>
    ): Observable<Any> {
        return syncModel2(this, remoteItemModel, syncList);
    }


    override fun syncItem(item: Following, callback: (Any?) -> Unit): Observable<Any> {
        return syncOne(this, item, callback)
    }

    override fun requestSync(remoteItemModel: SyncDataModel): Observable<SyncModel<UserFollowingModel>> {
        // The time is saved as soon as the response arrives, before downstream processing. A later
        // failure still leaves the stored time advanced.
        return ApiProvider.apiService.syncFollowing(remoteItemModel)
            .doOnNext { PrefsKey.UserFollowingUpload.putValue(it.time) }

    }

    override fun track(item: ContentItem): ContentItem {
        asSyncItem(this, item)
        return item
    }


    /**
     * Matches on the target id only, ignoring the source user and the deleted flag. Returns the
     * first match's flag, or false when nothing matches.
     */
    fun isFollowing(to: String): Boolean {

        val builder = getBox().query()

        builder.equal(FollowingEntityInfo.to, to)
        return builder.build().findFirst()?.isFollowing
            ?: false

    }

    /**
     * Also serves as retryCount.
     */
    val schedulePriority = 7
}
