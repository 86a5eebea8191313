package app.sync.store

import app.box.entity.SidHolder
import io.objectbox.Box

/** The store's box, under the getter name that some callers use. */
fun <T : SidHolder> EntityDao<T>.getBox(): Box<T> = box
