package app.dialog.rx

import reactor.Model

/**
 * id and itemValue change in mutate; text and viewType stay fixed.
 */
open class ItemHolder<T>(
    var id:String,
    val text:String,
    var itemValue: T,
    val viewType:Int
) : Model {
    /** The same as [itemValue]. */
    val value: T get() = itemValue

    /** The same as [id]. */
    val itemId: String get() = id

    /** The same as [text], as the title-only rows read it. */
    val itemText: String get() = text
}
