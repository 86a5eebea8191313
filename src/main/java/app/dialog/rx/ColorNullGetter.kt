/*
 * Casts a row's value to a nullable ColorNullModel; a non-null value of another type throws
 * ClassCastException.
 */
package app.dialog.rx

val ColorNullGetter = { model: ItemHolder<*> ->
    model.itemValue as ColorNullModel?
}
