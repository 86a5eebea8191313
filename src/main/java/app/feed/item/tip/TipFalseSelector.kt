/*
 * Ignores the model and returns false for every tip.
 */
package app.feed.item.tip

object TipFalseSelector : (ItemPostTipModel) -> Boolean {
    override fun invoke(model: ItemPostTipModel): Boolean = false

}
