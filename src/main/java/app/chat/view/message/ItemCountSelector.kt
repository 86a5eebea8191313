/*
 * Maps an item list to its number of items.
 */
package app.chat.view.message

import app.mvvm.item.ItemList

object ItemCountSelector:(ItemList) -> Int {
    override fun invoke(p1: ItemList): Int {
        return p1.items.size
    }
}
