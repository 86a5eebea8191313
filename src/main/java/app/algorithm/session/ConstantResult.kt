/*
 * Maps any boolean to the same RefreshEvent2 object and ignores the value.
 */
package app.algorithm.session

import app.events.RefreshEvent2

internal object ConstantResult : (Boolean) -> RefreshEvent2 {
    override fun invoke(p1: Boolean): RefreshEvent2 = RefreshEvent2
}
