/*
 * Casts the value to AxisTurn and returns its axis key. Any other value, null included, makes the
 * cast throw.
 */
package app.algorithm.session

import app.geometry.turn.AxisTurn

internal object ResultValueGetter : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence = (p1 as AxisTurn).toAxisKey()
}
