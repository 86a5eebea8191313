@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.algorithm.sync.AccountManager
import app.api.model.SyncModel
import app.box.entity.DataRecord
import app.box.entity.SidHolder
import app.box.entity.StoreManager
import app.box.entity.UnknownSyncDataInfo
import app.core.httpScheduler
import app.core.newUniqueId
import app.list.model.VersionedModel
import app.model.ContentItem
import app.model.RoundItem
import app.model.SessionItem
import app.model.SolveItem
import app.sync.model2.SyncCreatedItem
import app.sync.model2.SyncDataModel
import app.sync.model2.SyncUpdatedItem
import app.sync.store.EntityDao
import app.sync.store.ListPassThrough
import app.sync.store.SyncCallbackConsumer
import app.sync.store.SyncErrorHandler
import app.sync.store.SyncHandler
import app.sync.store.SyncItemUpdater
import app.sync.store.SyncListCallback
import app.sync.store.SyncMerger
import app.sync.store.SyncMetaUpdater
import app.sync.store.SyncModelMapper
import app.sync.store.SyncOperations
import app.sync.store.SyncPayload
import app.sync.store.SyncSubscriber
import com.milerix.app.box.UnknownSyncData
import io.objectbox.kotlin.query
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Removes the row from the box directly; no status or deleted flag is set on it first.
 */
fun <T, M> SyncHandler<T, M>.removeSyncData(data: T) where T : DataRecord, T : SidHolder, M : VersionedModel {
    removeData(data)
}

/**
 * Saves a local change so that the next sync sends it: a row not waiting to be created becomes a
 * modification, or a deletion when its deleted flag is set, as buildSyncResult maps them.
 */
fun <T, M> SyncHandler<T, M>.putSyncData(data: T) where T : DataRecord, T : SidHolder, M : VersionedModel {
    if (data.status != 1 && data.status != -1) data.status = if (data.deleted) -3 else -2
    data.updated = newUniqueId()
    box.put(data)
}

@JvmName("putSyncDataTo")
fun <T, M> putSyncData(handler: SyncHandler<T, M>, data: T) where T : DataRecord, T : SidHolder, M : VersionedModel =
        handler.putSyncData(data)

fun <T, M> SyncOperations<T, M>.syncOne(data: T, local: ((T) -> Unit)?): Observable<T> where T : DataRecord, T : SidHolder, M : VersionedModel =
        // The single item goes through the list sync without pending rows; the list holds the
        // same instance, so it is handed back as is.
        syncItems(listOf(data), false, local?.let { SyncListCallback(it) }).map { data }

/**
 * The request runs on httpScheduler; on failure SyncErrorHandler receives syncList and this
 * handler, and SyncMerger sees each successful response.
 */
fun <T, M> SyncOperations<T, M>.syncModel2(model: SyncDataModel, syncList: List<T>): Observable<SyncModel<M>>
        where T : DataRecord, T : SidHolder, M : VersionedModel = requestSync(model).httpScheduler()
        .doOnError(SyncErrorHandler(syncList, this)).doOnNext(SyncMerger(this))

@Suppress("UNCHECKED_CAST")
fun <T, M> SyncOperations<T, M>.syncList(list: List<T>, includePending: Boolean, local: ((List<T>) -> Unit)?): Observable<List<T>>
        where T : DataRecord, T : SidHolder, M : VersionedModel {
    // Remote sync runs only for a logged-in user who has a cache or premium; any error downstream
    // ends the stream with an empty list instead of an error.
    if (AccountManager.isLoggedIn() && (isCached() || AccountManager.isPremium())) return (Observable.create(SyncSubscriber(this, list, includePending)) as Observable<SyncPayload<T>>)
            .doOnNext(SyncCallbackConsumer(local))
            .flatMap(SyncModelMapper(this) as Function<SyncPayload<T>, Observable<SyncModel<M>>>)
            .map(ListPassThrough(list) as Function<SyncModel<M>, List<T>>)
            .onErrorResumeNext(Observable.just(emptyList<T>()))
    else {
        // Without remote sync, rows are only stamped and saved with their status unchanged, and
        // local runs synchronously before the list is returned.
        list.forEach { data ->
            data.updated = newUniqueId()
            box.put(data)
        }
        local?.invoke(list)
        return Observable.just(list)
    }
}

/** Saves one row and sends it with the next sync, without a callback. */
fun <T, M> SyncOperations<T, M>.syncItem(item: T): Observable<T> where T : DataRecord, T : SidHolder, M : VersionedModel =
        saveItem(item, null)

/** Sends these rows with the next sync, without pending ones and without a callback. */
fun <T, M> SyncOperations<T, M>.sync(items: List<T>): Observable<List<T>> where T : DataRecord, T : SidHolder, M : VersionedModel =
        syncItems(items, false, null)

/**
 * No explicit items are passed; what gets sent is left to syncItems and includePending.
 */
fun <T, M> SyncOperations<T, M>.syncAll(includePending: Boolean = false): Observable<Unit> where T : DataRecord, T : SidHolder, M : VersionedModel =
        syncItems(emptyList(), includePending, null).map { }

fun <T, M> SyncOperations<T, M>.buildSyncResult(list: List<T>, includePending: Boolean): SyncPayload<T>
        where T : DataRecord, T : SidHolder, M : VersionedModel {
    val sync = list.map { it.sid }

    val successList = ArrayList<SyncCreatedItem>()
    val updateList = ArrayList<SyncUpdatedItem>()
    val deleteList = ArrayList<String>()

    val pending = box.query {
        // With includePending the query also picks up rows at 1, 2 or 3, the statuses this
        // function leaves behind, so items sent earlier go out again; without it only rows below 1
        // are taken.
        if (includePending) less(status, 100L) else less(status, 1L)
    }.find()
    // Each item gets a temporary negative status for the operation it needs: -1 create, -2 modify, -3 delete
    val result = (pending.filter { !sync.contains(it.sid) } + list).map {
        // Rows at 1 or -1 go out again as creates; any other status becomes a delete when deleted
        // is set and a modify otherwise. A row at 2 with deleted true therefore becomes -3, then
        // 3.
        if (it.status != 1 && it.status != -1) {
            if (it.deleted) it.status = -3 else it.status = -2
        } else {
            it.status = -1
        }
        it
    }


    // Every row in result is stamped and written back here, so its stored status is already 1, 2
    // or 3 when this function returns.
    result.forEach { data ->
        data.updated = newUniqueId()
        when (data.status) {
            -3 -> {
                data.status = 3
                deleteList.add(data.sid)
            }
            -2 -> {
                data.status = 2
                // A null from toUpdatedRecord still leaves the row at status 2 and saved, but
                // nothing for it goes into the update list.
                toUpdatedRecord(data)?.let(updateList::add)
            }
            -1 -> {
                data.status = 1
                successList.add(toSyncRecord(data))
            }
        }
        box.put(data)
    }
    // result holds the same objects that were queried or passed in, now carrying their new
    // statuses.
    return SyncPayload(successList, updateList, deleteList, result)
}

fun <T, M> SyncHandler<T, M>.asSyncItem(data: ContentItem<T>): ContentItem<T> where T : DataRecord, T : SidHolder, M : VersionedModel = data

@JvmName("asSyncItemOf")
fun <T, M> asSyncItem(handler: SyncHandler<T, M>, data: ContentItem<T>): ContentItem<T> where T : DataRecord, T : SidHolder, M : VersionedModel =
        handler.asSyncItem(data)

/**
 * create() is built on every call, even when a row with this id already exists and is
 * returned.
 */
fun <T : SidHolder> EntityDao<T>.findById(id: String, action: T.() -> Unit): T = box.findOrPut(create(), sid, id, action)

fun <T, M> SyncHandler<T, M>.updateFromModel(data: M): ContentItem<T> where T : DataRecord, T : SidHolder, M : VersionedModel {
    // data written by a newer version is kept aside until this version can read it
    if (data.version > syncType) StoreManager.open(AccountManager.userId, true).boxFor(UnknownSyncData::class.java)
            .findOrPut(UnknownSyncData(), UnknownSyncDataInfo.sidProperty, data.id.orEmpty(), SyncMetaUpdater(data, this))
    // The record is still applied normally after the stash above; findOrPutWithFlag reports
    // whether the row had to be created.
    val (item, newId) = box.findOrPutWithFlag(create(), sid, data.id.orEmpty(), SyncItemUpdater(data, this))
    // As in applySyncUpdate: a deleted record removes the local row and is tracked as RoundItem, a
    // new row as SolveItem, an existing one as SessionItem.
    return if (item.deleted) {
        removeData(item)
        track(RoundItem(item))
    } else if (newId) track(SolveItem(item)) else track(SessionItem(item))
}

@JvmName("updateFromModelOf")
fun <T, M> updateFromModel(handler: SyncHandler<T, M>, data: M): ContentItem<T> where T : DataRecord, T : SidHolder, M : VersionedModel =
        handler.updateFromModel(data)

/**
 * Every handler reports true; there is no per-handler check.
 */
fun SyncHandler<*, *>.isSyncEnabled(): Boolean = true

@JvmName("isSyncEnabledFor")
fun isSyncEnabled(handler: SyncHandler<*, *>): Boolean = handler.isSyncEnabled()

/** [syncAll] of [handler]. */
@JvmName("syncAllOf")
fun <T, M> syncAll(handler: SyncOperations<T, M>, includePending: Boolean): Observable<Unit> where T : DataRecord, T : SidHolder, M : VersionedModel =
        handler.syncAll(includePending)
