/*
 * A selector object returning a row's title text, as ItemBinder binds it.
 */
package app.dialog.rx

object ModelTextSelector : (ItemHolder<*>) -> String {

    override fun invoke(model: ItemHolder<*>): String = model.text
}
