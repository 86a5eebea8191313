/*
 * Rx mapping function that drops any list and yields Unit.
 */
package app.cache.load

import io.reactivex.functions.Function

object ListToUnitMapper : Function<List<*>, Unit> {
    override fun apply(it: List<*>) {}
}
