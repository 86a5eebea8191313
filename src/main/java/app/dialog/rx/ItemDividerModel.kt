/*
 * A model carrying only a divider height, printed as ItemDividerModel(height=…).
 */
package app.dialog.rx

import reactor.Model

data class ItemDividerModel(val height: Int) : Model {
    override fun toString(): String =
        "ItemDividerModel(height=" + height + ")"
}
