/*
 * Accepts a puzzle model only when its proficiency is exactly 100.
 */
package algorithm.ui

object CompleteFilter : (PuzzleModel) -> Boolean {

    override fun invoke(puzzleModel: PuzzleModel) = puzzleModel.proficiency == 100
}
