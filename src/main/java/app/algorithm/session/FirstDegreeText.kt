/*
 * Returns the first Degree extra as text, so a Degree of 90 gives "90°". If there is none, it
 * returns an empty string.
 */
package app.algorithm.session

import cube.alg.Degree

internal object FirstDegreeText : (SetCaseColorModel) -> String {
    override fun invoke(p1: SetCaseColorModel): String {
        return p1.extras.filterIsInstance<Degree>().map { "${it.degrees}°" }.firstOrNull() ?: ""
    }
}
