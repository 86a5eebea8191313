/*
 * Shared shape for stored records: an id, an update time, a deleted flag and a status.
 */
package app.box.entity

interface VersionedRecord {
    val id: Long
    var updated: Long
    var deleted: Boolean
    var status: Int
}
