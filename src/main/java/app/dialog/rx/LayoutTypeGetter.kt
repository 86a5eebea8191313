/*
 * Selects a row's view type, which ContentTextItem maps to its trailing icon.
 */
package app.dialog.rx

val LayoutTypeGetter = { model: ItemHolder<*> ->
    model.viewType
}
