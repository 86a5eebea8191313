package app.box.entity

import com.milerix.app.box.Session
import io.objectbox.Box
import io.objectbox.Property

/** The box of an entity class in the current user's store (StoreManager.store), as the journal sources call it. */
inline fun <reified T> store(): Box<T> = StoreManager.store<T>()

/**
 * The session properties under the names the day journal queries by: a solve keeps its session's
 * string id, so [id] is the session's sid.
 */
object SessionEntityInfo {
    @JvmField
    val id: Property<Session> = SessionInfo.sid

    @JvmField
    val deleted: Property<Session> = SessionInfo.deleted
}
