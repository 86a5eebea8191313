package app.sync

import app.cube.model.DiskCache

/** A cached request's disk entry: key folder, name and value class, as DiskCache keeps them. */
typealias CacheKey<T> = DiskCache<T>
