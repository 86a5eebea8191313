package app.extension

import app.box.entity.SidHolder
import app.box.entity.VersionedRecord
import app.sync.store.EntityDao

/**
 * Deletes the entity as the synced stores do: it is marked deleted with a new update time and
 * saved, so the lists leave it out and the next sync sends the deletion.
 */
fun <T> EntityDao<T>.delete(entity: T) where T : SidHolder, T : VersionedRecord {
    entity.deleted = true
    entity.updated = System.currentTimeMillis()
    put(entity)
}
