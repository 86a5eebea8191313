/*
 * Selects a row's title text for ContentTextItem's content view.
 */
package app.dialog.rx

val TitleTextGetter = { model: ItemHolder<*> ->
    model.text
}
