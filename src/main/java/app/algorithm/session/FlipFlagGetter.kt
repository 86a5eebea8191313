/*
 * Reads the isFlip flag of a SetCaseColorModel, as a function object.
 */
package app.algorithm.session

internal object FlipFlagGetter : (SetCaseColorModel) -> Boolean {
    override fun invoke(p1: SetCaseColorModel): Boolean = p1.isFlip
}
