@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.box.entity.SidHolder
import io.objectbox.Box
import io.objectbox.Property

/** [Box.findOrPut] under the name the request lambdas call it by (the row keyed [primary], filled by [action]). */
fun <T : SidHolder> upsert(box: Box<T>, value: T, key: Property<T>, primary: String, action: T.() -> Unit): T =
    box.findOrPut(value, key, primary, action)
