package app.events

import app.cube.model.DiskCache

/** A disk cache entry (key folder, name, value class), read and written as DiskCache does. */
typealias CacheEntry<T> = DiskCache<T>
