/*
 * Picks the sort code out of the model so that bindings follow that field.
 */
package app.feed.item.sort

object SortSelector : (ItemPostSortModel) -> Int {
    override fun invoke(model: ItemPostSortModel): Int {
        return model.sort
    }
}
