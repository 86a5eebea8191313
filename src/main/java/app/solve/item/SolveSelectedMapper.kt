/*
 * Reads a solve row's selection flag for binding.
 */
package app.solve.item

object SolveSelectedMapper:(ItemSolveModel) ->Boolean {
    override fun invoke(p1: ItemSolveModel): Boolean {
        return p1.isSelected
    }
}
