package app.extension

import app.box.entity.SidHolder
import app.sync.store.EntityDao

/**
 * Saves the entity into the dao's box as it is (the plain save behind EntityDao.put).
 */
fun <T : SidHolder> putData(dao: EntityDao<T>, data: T) {
    dao.box.put(data)
}

// The same save in receiver form, for callers inside a dao.
@JvmName("putDataTo")
fun <T : SidHolder> EntityDao<T>.putData(data: T) = putData(this, data)
