/*
 * Gives a solve row's tag name and color pairs to binding.
 */
package app.solve.item

object TagsMapper : (ItemSolveModel)->List<Pair<String,Int>> {
    override fun invoke(p1: ItemSolveModel): List<Pair<String,Int>> {
        return p1.tags
    }
}
