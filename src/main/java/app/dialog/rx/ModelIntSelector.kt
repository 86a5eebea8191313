/*
 * Selects a row's view type, which ItemBinder maps to the trailing icon.
 */
package app.dialog.rx

val ModelIntSelector = { model: ItemHolder<*> ->
    model.viewType
}
