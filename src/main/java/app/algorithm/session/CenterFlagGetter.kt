/*
 * Reads the isCenter flag of a SetCaseColorModel, as a reusable function object.
 */
package app.algorithm.session

internal object CenterFlagGetter : (SetCaseColorModel) -> Boolean {
    override fun invoke(p1: SetCaseColorModel): Boolean = p1.isCenter
}
