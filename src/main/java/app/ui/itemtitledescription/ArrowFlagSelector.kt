/*
 * Selector that reads the arrow flag from a title-description model.
 */
package app.ui.itemtitledescription

object ArrowFlagSelector : (ItemTitleDescriptionModel) -> Boolean {
    override fun invoke(model: ItemTitleDescriptionModel) = model.arrow

}
