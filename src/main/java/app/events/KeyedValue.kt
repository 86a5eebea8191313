package app.events

import app.cube.model.DiskCache

/**
 * Open so subclasses such as NilData can override reads and writes.
 */
internal open class KeyedValue<T>(key: String, id: String, clazz: Class<T>) : DiskCache<T>(key, id, clazz)
