/*
 * Wraps values[index] in SetInterval; an out-of-range index throws.
 */
package app.algorithm.actions

import app.events.SetInterval

class IndexToValueMapper(private val values: List<Int>) : (Int) -> SetInterval {
    override fun invoke(p1: Int) = SetInterval(values[p1])
}
