package app.events

import app.cube.model.DiskCache

/**
 * Open so subclasses such as NilData can override reads and writes.
 */
internal open class KeyedValue<T>(key: String, id: String, clazz: Class<T>) : DiskCache<T>(key, id, clazz) {
    /**
     * The stored value, or null when nothing is stored or it cannot be read.
     */
    fun load(): T? = read()

    /** The stored list, or null when nothing is stored or it cannot be read. */
    fun fetch(): List<T>? = readList()
}
