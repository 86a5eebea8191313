package app.sync.store

import app.sync.model2.SyncCreatedItem
import app.sync.model2.SyncUpdatedItem

/**
 * Holds the created, updated and deleted entries alongside the local entities being synced.
 */
data class SyncPayload<T>(
    val created: List<SyncCreatedItem>,
    val updated: List<SyncUpdatedItem>,
    val deleted: List<String>,
    val syncList: List<T>
)
